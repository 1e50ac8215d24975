/*
 * Hosts a screen of numbered input rows for calculator subclasses, which fill in the reset and
 * layout hooks. createView builds the binding from the inflated layout, fails if any required view
 * is missing and wires the reset and clear buttons; onViewCreated then configures the WebView and
 * calls setupLayout. Each row is an InputView in inputsLayout; changes to a row go through
 * refreshButtons, which enables the buttons and hides any earlier result, while updateNavigation
 * keeps the row count between minInputs and maxInputs. binding and localContext are lateinit, so
 * no other member may run before createView.
 */
package app.series

import fragments.BaseFragment
import databinding.TotalBinding
import ui.ViewUtils
import strings.pathAddSuffix
import arrays.makeExclusive
import app.content.ComponentInfoHelper
import com.albelia.resistorcolorcode.views.InputView
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import java.util.Locale

abstract class InputFragment : BaseFragment() {

    lateinit var binding: TotalBinding
    private lateinit var localContext: Context

    @JvmField var hintRes: Int? = null

    /**
     * updateNavigation uses these as inclusive limits: remove is disabled at 2 rows or fewer, and
     * add is disabled at 10 or more.
     */
    protected val minInputs = 2
    protected val maxInputs = 10

    init {
        // allocated but never stored
        HashMap<Any, Any>()
    }

    abstract fun resetInputs()

    abstract fun setupLayout()

    /* ============================================================
       COMMON CALCULATOR LOGIC
       ============================================================ */

    fun getInputValue(index: Int): Double {
        // An index at or past the current row count gives NaN instead of failing, so callers can
        // test the result with isNaN.
        return if (index < binding.inputsLayout.childCount) {
            val inputView = binding.inputsLayout.getChildAt(index) as InputView
            inputView.value
        } else {
            Double.NaN
        }
    }

    /**
     * Wraps the text in bold, coloured HTML and shows it under a label taken from a string
     * resource passed through pathAddSuffix(":"); the result stays visible until the next
     * refreshButtons hides it.
     */
    fun showResult(res: String) {
            val html = "<b><font color='#F57F17'>$res</font></b>"
            val prefix = resources.getString(2131886393).pathAddSuffix(":")
            binding.resultLabel.text = prefix
            binding.resultText.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            binding.resultLayout.visibility = View.VISIBLE
        }


    fun addInput(name: String) {
        val context = requireContext()
        // Each row is built with a context whose locale comes from ComponentInfoHelper's language,
        // so rows follow that language rather than the device's; Locale.setDefault also changes
        // the default for the whole process.
        val locale = Locale(ComponentInfoHelper.getInstance().language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        val inputView = InputView(context.createConfigurationContext(configuration), null, 0)
        inputView.setContent(name, 0.0, null, 0.0, 0.0, true, false)
        // Every validation of a row re-runs refreshButtons, so the button states track the typed
        // values and a stale result is cleared; the listener returns true.
        inputView.setOnValueValidateListener {
            refreshButtons()
            true
        }
        binding.inputsLayout.addView(inputView)
        refreshButtons()
    }

    /**
     * Reset is enabled only when every row reports isComplete, and clear is enabled when at least
     * one row has text; with no rows, reset is enabled and clear is not.
     */
    fun refreshButtons() {
        val childCount = binding.inputsLayout.childCount
        var hasComplete = true
        var isCleared = false
        for (i in 0 until childCount) {
            val inputView = binding.inputsLayout.getChildAt(i) as InputView
            if (!inputView.isComplete) hasComplete = false
            if ((inputView.binding.editText as AppCompatEditText).text.toString().isNotEmpty()) isCleared = true
        }
        binding.resetButton.isEnabled = hasComplete
        binding.clearButton.isEnabled = isCleared
        binding.resultLayout.visibility = View.GONE
        binding.resultText.text = ""
    }

    fun updateNavigation() {
        val childCount = binding.inputsLayout.childCount
        for (i in 0 until binding.inputsLayout.childCount) {
            val inputView = binding.inputsLayout.getChildAt(i) as InputView
            // Every row except the last gets setNext(true); with 3 rows, indices 0 and 1 get true
            // and index 2 gets false.
            inputView.setNext(childCount > 0 && i < childCount - 1)
        }
        binding.countText.text = childCount.toString()
        if (childCount <= minInputs) {
            binding.removeButton.isEnabled = false
        } else {
            if (childCount >= maxInputs) {
                binding.removeButton.isEnabled = true
                binding.addButton.isEnabled = false
                return
            }
            binding.removeButton.isEnabled = true
        }
        binding.addButton.isEnabled = true
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {

        val view = inflater.inflate(2131558458, container, false)
        // id of the view being looked up, reported when it is missing
        var id = 2131361862
        // The block returns null at the first view it cannot find, and id still holds that view's
        // ID, so the exception below names the exact missing view. The RadioGroup and the second
        // unnamed LinearLayout are not kept, but they must still exist.
        val created = run {
            val headerLayout = ViewUtils.findChildViewById(view, id) as RelativeLayout? ?: return@run null
            id = 2131361897
            val resetButton = ViewUtils.findChildViewById(view, id) as AppCompatButton? ?: return@run null
            id = 2131361910
            val clearButton = ViewUtils.findChildViewById(view, id) as AppCompatButton? ?: return@run null
            id = 2131361921
            val inputsLayout = ViewUtils.findChildViewById(view, id) as LinearLayout? ?: return@run null
            id = 2131361927
            val hintText = ViewUtils.findChildViewById(view, id) as TextView? ?: return@run null
            id = 2131362042
            val countText = ViewUtils.findChildViewById(view, id) as TextView? ?: return@run null
            id = 2131362096
            val removeButton = ViewUtils.findChildViewById(view, id) as ImageView? ?: return@run null
            id = 2131362145
            ViewUtils.findChildViewById(view, id) as LinearLayout? ?: return@run null
            id = 2131362179
            val addButton = ViewUtils.findChildViewById(view, id) as ImageView? ?: return@run null
            id = 2131362191
            ViewUtils.findChildViewById(view, id) as RadioGroup? ?: return@run null
            id = 2131362193
            val rb0 = ViewUtils.findChildViewById(view, id) as RadioButton? ?: return@run null
            id = 2131362194
            val rb1 = ViewUtils.findChildViewById(view, id) as RadioButton? ?: return@run null
            id = 2131362195
            val rb2 = ViewUtils.findChildViewById(view, id) as RadioButton? ?: return@run null
            id = 2131362196
            val rb3 = ViewUtils.findChildViewById(view, id) as RadioButton? ?: return@run null
            id = 2131362201
            val resultLabel = ViewUtils.findChildViewById(view, id) as TextView? ?: return@run null
            id = 2131362202
            val resultLayout = ViewUtils.findChildViewById(view, id) as LinearLayout? ?: return@run null
            id = 2131362203
            val resultText = ViewUtils.findChildViewById(view, id) as TextView? ?: return@run null
            // The root view itself must be a ScrollView, or this cast throws; it is passed twice,
            // as the binding's root and as its scrollView.
            val scrollView = view as ScrollView
            id = 2131362342
            val webView = ViewUtils.findChildViewById(view, id) as WebView? ?: return@run null
            TotalBinding(
                scrollView, headerLayout, resetButton, clearButton, inputsLayout, hintText, countText,
                removeButton, addButton, rb0, rb1, rb2, rb3, resultLabel, resultLayout, resultText,
                scrollView, webView,
            )
        }
        if (created == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = created
        // Both buttons start disabled and stay that way until addInput or a row validation calls
        // refreshButtons.
        binding.resetButton.isEnabled = false
        binding.clearButton.isEnabled = false
        binding.headerLayout.visibility = View.GONE
        val context = requireContext()
        val locale = Locale(ComponentInfoHelper.getInstance().language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        localContext = context.createConfigurationContext(configuration)
        // Hides the soft keyboard before resetInputs rebuilds the rows. The scroll is posted so
        // that it runs after the new layout has been measured, which lets it reach the real
        // bottom.
        binding.resetButton.setOnClickListener {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
                resetInputs()
                binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        }

        binding.clearButton.setOnClickListener {
                for (i in 0 until binding.inputsLayout.childCount) {
                    val inputView = binding.inputsLayout.getChildAt(i) as InputView
                    (inputView.binding.editText as AppCompatEditText).text?.clear()
                    // Focus goes back to the first row, and the refreshButtons call after the loop
                    // disables clear, because every row is now empty.
                    if (i == 0) (inputView.binding.editText as AppCompatEditText).requestFocus()
                }
                refreshButtons()
        }


        binding.resetButton.text = (localContext.getText(2131886155))
        binding.clearButton.text = (localContext.getText(2131886172))
        arrayOf(binding.rb0, binding.rb1, binding.rb2, binding.rb3).makeExclusive()
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            loadsImagesAutomatically = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
        }
        binding.webView.isVerticalScrollBarEnabled = false
        // setupLayout runs after binding and localContext exist, and hintRes is read only after
        // it, so a subclass can set hintRes inside setupLayout and still have the hint shown.
        setupLayout()
        hintRes?.let {
            binding.hintText.text = localContext.getString(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The content is loaded again on every resume, whenever ComponentInfoHelper holds non-null
        // source.
        val webContent = ComponentInfoHelper.getInstance().source
        if (webContent != null) {
            ViewUtils.loadContent(requireContext(), binding.webView, webContent)
        }
    }
}
