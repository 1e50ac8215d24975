/*
 * Drives the series detail screen through a click listener that each button creates with its own
 * action code. The listener works on the fragment's view binding and its series field. A calculate
 * click reads the nominal input and stores a new ESeries in the fragment. It then fills the value
 * and percent-error views and selects the E6 row. A reset click clears the input and hides the
 * results, while the other codes only pass a row layout id to fragment.selectBand.
 */
package app.series

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.albelia.resistorcolorcode.R
import format.NumberFormatter
import components.values.ESeries

/**
 * The action code picks the behaviour: 0 calculates, 1 resets, 2 to 6 select the E12 to E192 rows,
 * and any other value selects E6.
 */
class ResultClickListener(val fragment: SeriesDetailFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                /**
                 * Calculate the series values for the entered resistance.
                 */
                val inputManager = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard using the window token of whichever view currently has
                // focus in the activity.
                inputManager.hideSoftInputFromWindow(fragment.activity?.currentFocus?.windowToken, 0)

                val valueWithRange = fragment.binding.nominalInputView.valueWithRange
                // A null value means the input gave no usable value with range, so the results are
                // hidden and the selection button is disabled, leaving only the error message
                // visible.
                if (valueWithRange == null) {
                    fragment.binding.selectInputButton.isEnabled = false
                    fragment.binding.resultTable.visibility = View.GONE
                    fragment.binding.resultPanel.visibility = View.GONE
                    fragment.binding.messageView.visibility = View.VISIBLE
                    fragment.binding.messageView.text = fragment.localContext.getString(R.string.series_error_calculation)
                } else {
                    fragment.binding.messageView.visibility = View.GONE
                    // The series object is replaced on every successful calculation, and every
                    // view filled below reads from this new instance.
                    fragment.series = ESeries(valueWithRange)
                    fragment.binding.e6ValueView.text = NumberFormatter.format(fragment.series.e6Value)
                    fragment.binding.e12ValueView.text = NumberFormatter.format(fragment.series.e12Value)
                    fragment.binding.e24ValueView.text = NumberFormatter.format(fragment.series.e24Value)
                    fragment.binding.e48ValueView.text = NumberFormatter.format(fragment.series.e48Value)
                    fragment.binding.e96ValueView.text = NumberFormatter.format(fragment.series.e96Value)
                    fragment.binding.e192ValueView.text = NumberFormatter.format(fragment.series.e192Value)
                    // Values go through NumberFormatter, but errors go through the fragment's own
                    // formatPercent.
                    fragment.binding.errorE6View.text = SeriesDetailFragment.formatPercent(fragment.series.errorE6Percent)
                    fragment.binding.errorE12View.text = SeriesDetailFragment.formatPercent(fragment.series.errorE12Percent)
                    fragment.binding.errorE24View.text = SeriesDetailFragment.formatPercent(fragment.series.errorE24Percent)
                    fragment.binding.errorE48View.text = SeriesDetailFragment.formatPercent(fragment.series.errorE48Percent)
                    fragment.binding.errorE96View.text = SeriesDetailFragment.formatPercent(fragment.series.errorE96Percent)
                    fragment.binding.errorE192View.text = SeriesDetailFragment.formatPercent(fragment.series.errorE192Percent)
                    fragment.binding.resultTable.visibility = View.VISIBLE
                    fragment.binding.resultPanel.visibility = View.VISIBLE
                    // Each successful calculation starts with the E6 row selected, matching the
                    // fallback row of the selection codes.
                    fragment.selectBand(R.id.e6Layout)
                }
            }
            1 -> {
                /**
                 * Reset the calculation.
                 */
                val binding = fragment.binding
                // Inside this block the receiver is the input view, so this.binding means the
                // input view's own binding, not the fragment binding held in the local above.
                with(binding.nominalInputView) {
                    (this.binding.valueEditText as AppCompatEditText).text?.clear()
                    (this.binding.valueEditText as AppCompatEditText).requestFocus()
                }
                binding.resultTable.visibility = View.GONE
                binding.resultPanel.visibility = View.GONE
                // With the input now empty, both the clear and selection buttons are disabled
                // until new input arrives.
                binding.clearInputButton.isEnabled = false
                binding.selectInputButton.isEnabled = false
                binding.messageView.visibility = View.GONE
            }
            else -> {
                // Codes 0 and 1 never reach here, so 7 and above, and negative codes, all select
                // E6.
                fragment.selectBand(when (action) {
                    // For example, action 4 falls through to this when and picks e48Layout, the
                    // fourth standard row after E6.
                    2 -> R.id.e12Layout
                    3 -> R.id.e24Layout
                    4 -> R.id.e48Layout
                    5 -> R.id.e96Layout
                    6 -> R.id.e192Layout
                    else -> R.id.e6Layout
                })
            }
        }
    }
}
