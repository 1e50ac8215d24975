/*
 * Handles the enter key on an input view by consuming both its press and its release, and toggling
 * the soft keyboard through the system input method service.
 */
package app.ui.input

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.albelia.resistorcolorcode.views.InputView

/**
 * Toggles the soft keyboard once for each press of the enter key, when it is released.
 */
internal class EnterKeyListener(private val inputView: InputView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        var processed = false
        val action = event.action
        // Other keys, and enter events with other actions, return false so normal handling
        // continues.
        if (keyCode == KeyEvent.KEYCODE_ENTER && (action == KeyEvent.ACTION_DOWN || action == KeyEvent.ACTION_UP)) {
            val inputManager = inputView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Acting only on ACTION_UP makes one down-up press toggle exactly once.
            if (action == KeyEvent.ACTION_UP) inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            processed = true
        }
        return processed
    }
}
