package arrays

import android.widget.CompoundButton

/**
 * Lets at most one of these buttons be checked: checking one unchecks the others, wherever they
 * sit in the layout.
 */
fun Array<out CompoundButton>.makeExclusive() {
    for (button in this) {
        button.setOnCheckedChangeListener { checked, isChecked ->
            if (isChecked) {
                for (other in this) {
                    if (other !== checked) other.isChecked = false
                }
            }
        }
    }
}
