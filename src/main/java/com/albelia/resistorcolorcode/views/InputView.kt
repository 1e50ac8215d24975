package com.albelia.resistorcolorcode.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import app.ui.input.EnterKeyListener
import com.albelia.resistorcolorcode.R
import databinding.ViewInputBinding
import format.NumberFormatter

/**
 * One labelled number field with its unit. A range with max above min bounds the valid values;
 * min and max both 0 accept any number. Every edit goes to the validate listener.
 */
class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Decides after each edit whether the field shows its text as valid. */
    fun interface OnValueValidateListener {
        fun onValueValidate(view: InputView): Boolean
    }

    @JvmField
    val binding: ViewInputBinding

    private var min = 0.0
    private var max = 0.0
    private var validateListener: OnValueValidateListener? = null
    private val textColors: ColorStateList

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_input, this, true)
        binding = ViewInputBinding.bind(this)
        textColors = binding.editText.textColors
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val valid = validateListener?.onValueValidate(this@InputView) ?: true
                if (valid) {
                    binding.editText.setTextColor(textColors)
                } else {
                    binding.editText.setTextColor(context.getColor(R.color.input_error))
                }
            }
        })
        binding.editText.setOnKeyListener(EnterKeyListener(this))
    }

    /** The number in the field (a comma counts as the decimal point), NaN when it can't be read. */
    val value: Double
        get() = binding.editText.text.toString().replace(',', '.').toDoubleOrNull() ?: Double.NaN

    /** The value when it can be read and lies in the range, else null. */
    val valueWithRange: Double?
        get() {
            val number = value
            if (number.isNaN() || (max > min && (number < min || number > max))) return null
            return number
        }

    /** True when the field holds a valid value. */
    val isComplete: Boolean
        get() = valueWithRange != null

    /**
     * Sets the label (HTML such as R<sub>1</sub> when html is true), the start value (0 leaves the
     * field empty), the unit (null: ohms), the valid range and whether negative numbers can be
     * typed.
     */
    fun setContent(label: String, value: Double, unit: String?, min: Double, max: Double, html: Boolean, signed: Boolean) {
        binding.labelView.text = if (html) Html.fromHtml(label, Html.FROM_HTML_MODE_LEGACY) else label
        binding.unitView.text = unit ?: "Ω"
        this.min = min
        this.max = max
        binding.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or
            (if (signed) InputType.TYPE_NUMBER_FLAG_SIGNED else 0)
        // The hint shows the valid range: "0.1 Ω … 10 MΩ".
        binding.editText.hint = if (max > min) "${NumberFormatter.formatValue(min)} … ${NumberFormatter.formatValue(max)}" else null
        binding.editText.setText(if (value == 0.0) "" else value.toString())
    }

    fun setOnValueValidateListener(listener: OnValueValidateListener) {
        validateListener = listener
    }

    /** The keyboard's action moves on to the next field when next is true, else it is done. */
    fun setNext(next: Boolean) {
        binding.editText.imeOptions = if (next) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
    }

    companion object {
        /**
         * setContent with defaults: each bit of mask set gives the argument at that place (the
         * view is place 0) its default, value 0, unit null, html and signed false.
         */
        @JvmStatic
        fun configure(
            view: InputView, label: String, value: Double, unit: String?, min: Double, max: Double,
            html: Boolean, signed: Boolean, mask: Int,
        ) {
            view.setContent(
                label,
                if (mask and 4 != 0) 0.0 else value,
                if (mask and 8 != 0) null else unit,
                min,
                max,
                if (mask and 64 != 0) false else html,
                if (mask and 128 != 0) false else signed,
            )
        }
    }
}
