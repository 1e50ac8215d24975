/*
 * Maps each AppType to the data one list row needs. Header types fill only category and set
 * isGroup. App types also fill title, icon resource, action label and store URL. Category and
 * action label text come from PathUtils.stringOf with the given Context, while titles and URLs are
 * fixed literals. Each app case uses one of the four category ids that the header cases use.
 */
package app.catalog;

import kotlinrt.KotlinIntrinsics;

import android.content.Context;

import concurrency.PathUtils;

/**
 * Data class representing an Android app item or a group header.
 */
public final class AppEntry {
    /**
     * True only for the four header types. Being final, it must be set exactly once on every path
     * through the constructor, including the default branch.
     */
    public final boolean isGroup;
    /**
     * Set by every case except the default one, where it stays an empty string.
     */
    public String category;
    /**
     * A fixed literal for app entries; it stays empty for headers and for the default case.
     */
    public String title;
    /**
     * Text looked up by an id that is distinct for each app case; it stays empty for headers.
     */
    public String actionLabel;
    /**
     * Store page address for app entries; it stays empty for headers and for the default case.
     */
    public String storeUrl;
    /**
     * A boxed resource id, unlike the string fields, which start out empty. It stays null for
     * headers and for the default case, so readers must check for null before using it.
     */
    public Integer iconRes;

    /**
     * context is used only for the category and action label lookups. type is checked before the
     * switch reads it.
     */
    public AppEntry(AppType type, Context context) {
        KotlinIntrinsics.checkParameter(type, "type");
        // These empty defaults give headers and unmatched types non-null strings; each case then
        // overwrites only the fields it needs.
        this.category = "";
        this.title = "";
        this.actionLabel = "";
        this.storeUrl = "";

        // Every case returns right after setting isGroup, so no case falls through into the next
        // one.
        switch (type) {
            // The header cases set only category. title, actionLabel and storeUrl stay empty, and
            // iconRes stays null.
            case groupAppsPro:
                this.category = PathUtils.stringOf(2131886357, context, "getString(...)");
                this.isGroup = true;
                return;
            // This category id is shared by most hardware and electronics app items below.
            case groupAppsElec:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.isGroup = true;
                return;
            // Only the linear algebra solver and the two math solver items reuse this category id.
            case groupAppsMath:
                this.category = PathUtils.stringOf(2131886356, context, "getString(...)");
                this.isGroup = true;
                return;
            // Every programming tutorial case below reuses this category id.
            case groupAppsProg:
                this.category = PathUtils.stringOf(2131886358, context, "getString(...)");
                this.isGroup = true;
                return;
            // App items from here on set all five fields. This one shares its category id with the
            // groupAppsPro header.
            case appArduinoProgrammingPro:
                this.category = PathUtils.stringOf(2131886357, context, "getString(...)");
                this.title = "Arduino Programming Pro";
                this.iconRes = 2131230976;
                this.actionLabel = PathUtils.stringOf(2131886112, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.arduinoprogrammingpro";
                this.isGroup = false;
                return;
            // Shares its category id with the groupAppsElec header; each app case has its own
            // action label id.
            case appArduinoProgrammingTutorial:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.title = "Arduino Programming Tutorial";
                this.iconRes = 2131230974;
                this.actionLabel = PathUtils.stringOf(2131886113, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.tools.arduinoexamples";
                this.isGroup = false;
                return;
            // Same groupAppsElec category as the case above, with its own icon and action label
            // ids.
            case appArduinoModules:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.title = "Arduino Modules";
                this.iconRes = 2131230975;
                this.actionLabel = PathUtils.stringOf(2131886111, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.tools.arduinomodules";
                this.isGroup = false;
                return;
            // The free calculator uses the groupAppsElec category id, while its Pro counterpart in
            // the next case uses the groupAppsPro one.
            case appElectronicCircuitsCalc:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.title = "Electronic Circuits Calculator";
                this.iconRes = 2131230985;
                this.actionLabel = PathUtils.stringOf(2131886120, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.tools.calculators";
                this.isGroup = false;
                return;
            // Grouped under the groupAppsPro category id.
            case appElectronicCircuitsCalcPro:
                this.category = PathUtils.stringOf(2131886357, context, "getString(...)");
                this.title = "Electronic Circuits Calc Pro";
                this.iconRes = 2131230986;
                this.actionLabel = PathUtils.stringOf(2131886121, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.electroniccalc.pro";
                this.isGroup = false;
                return;
            // Free item, grouped with the groupAppsElec header.
            case appElectronicComponentCodes:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.title = "Electronic Component Codes";
                this.iconRes = 2131230977;
                this.actionLabel = PathUtils.stringOf(2131886122, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.tools.elementscodecalc";
                this.isGroup = false;
                return;
            // Pro counterpart of the case above, grouped under the groupAppsPro category id.
            case appElectronicComponentCodesPro:
                this.category = PathUtils.stringOf(2131886357, context, "getString(...)");
                this.title = "Electronic Component Codes Pro";
                this.iconRes = 2131230978;
                this.actionLabel = PathUtils.stringOf(2131886123, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.codecalcpro";
                this.isGroup = false;
                return;
            // Free item under the groupAppsElec category id.
            case appDigitalElectronicsGuide:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.title = "Digital Electronics Guide";
                this.iconRes = 2131230983;
                this.actionLabel = PathUtils.stringOf(2131886118, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.digitalelectronics";
                this.isGroup = false;
                return;
            // Under the groupAppsPro category id, like the other Pro electronics items.
            case appDigitalElectronicsPro:
                this.category = PathUtils.stringOf(2131886357, context, "getString(...)");
                this.title = "Digital Electronics Pro";
                this.iconRes = 2131230984;
                this.actionLabel = PathUtils.stringOf(2131886119, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.digitalelectronicspro";
                this.isGroup = false;
                return;
            // Free item under the groupAppsElec category id.
            case appOpAmpGuide:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.title = "Operational Amplifiers Guide";
                this.iconRes = 2131230994;
                this.actionLabel = PathUtils.stringOf(2131886129, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.opamptool";
                this.isGroup = false;
                return;
            // Uses the groupAppsElec category id, the same one as the free item in the case above.
            case appOpAmpGuidePro:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.title = "Operational Amplifiers Pro";
                this.iconRes = 2131230995;
                this.actionLabel = PathUtils.stringOf(2131886130, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.opamptoolpro";
                this.isGroup = false;
                return;
            // Free item under the groupAppsElec category id.
            case appTimer555:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.title = "IC 555 Timer";
                this.iconRes = 2131230992;
                this.actionLabel = PathUtils.stringOf(2131886137, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.timer555";
                this.isGroup = false;
                return;
            // Under the groupAppsPro category id.
            case appTimer555Pro:
                this.category = PathUtils.stringOf(2131886357, context, "getString(...)");
                this.title = "IC 555 Timer Pro";
                this.iconRes = 2131230993;
                this.actionLabel = PathUtils.stringOf(2131886138, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.timer555pro";
                this.isGroup = false;
                return;
            // Single item without a Pro pair; it sits under the groupAppsElec category id.
            case appLEDTools:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.title = "LED Tools";
                this.iconRes = 2131230987;
                this.actionLabel = PathUtils.stringOf(2131886124, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.tools.ledtool";
                this.isGroup = false;
                return;
            // Also unpaired and under the groupAppsElec category id.
            case appResistorColorCodeCalculator:
                this.category = PathUtils.stringOf(2131886355, context, "getString(...)");
                this.title = "Resistor color code calculator";
                this.iconRes = 2131230998;
                this.actionLabel = PathUtils.stringOf(2131886133, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.tools.resistorcolorcode";
                this.isGroup = false;
                return;
            // Under the groupAppsMath category id.
            case appLinearAlgebraSolver:
                this.category = PathUtils.stringOf(2131886356, context, "getString(...)");
                this.title = "Linear Algebra Solver";
                this.iconRes = 2131230988;
                this.actionLabel = PathUtils.stringOf(2131886125, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.tools.matrix";
                this.isGroup = false;
                return;
            // Pro counterpart of the case above, but under the groupAppsPro category id.
            case appLinearAlgebraSolverPro:
                this.category = PathUtils.stringOf(2131886357, context, "getString(...)");
                this.title = "Linear Algebra Solver Pro";
                this.iconRes = 2131230989;
                this.actionLabel = PathUtils.stringOf(2131886126, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.linearalgebrapro";
                this.isGroup = false;
                return;
            // Under the groupAppsMath category id.
            case appMathSolver:
                this.category = PathUtils.stringOf(2131886356, context, "getString(...)");
                this.title = "Math Solver";
                this.iconRes = 2131230990;
                this.actionLabel = PathUtils.stringOf(2131886127, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.mathsolver";
                this.isGroup = false;
                return;
            // Unlike the other Pro pairs split above, both math solver cases use the groupAppsMath
            // category id.
            case appMathSolverPro:
                this.category = PathUtils.stringOf(2131886356, context, "getString(...)");
                this.title = "Math Solver Pro";
                this.iconRes = 2131230991;
                this.actionLabel = PathUtils.stringOf(2131886128, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.mathsolverpro";
                this.isGroup = false;
                return;
            // From here to the end of the switch, free and Pro items alike use the groupAppsProg
            // category id.
            case appCProgrammingTutorial:
                this.category = PathUtils.stringOf(2131886358, context, "getString(...)");
                this.title = "C Programming Tutorial";
                this.iconRes = 2131230981;
                this.actionLabel = PathUtils.stringOf(2131886115, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.tools.learnc";
                this.isGroup = false;
                return;
            // Its action label id is one below the free tutorial's id; the ids are picked per
            // case, not by position.
            case appCProgrammingPro:
                this.category = PathUtils.stringOf(2131886358, context, "getString(...)");
                this.title = "C Programming Tutorial Pro";
                this.iconRes = 2131230982;
                this.actionLabel = PathUtils.stringOf(2131886114, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.learncpro";
                this.isGroup = false;
                return;
            case appCppProgrammingTutorial:
                this.category = PathUtils.stringOf(2131886358, context, "getString(...)");
                this.title = "C++ Programming Tutorial";
                this.iconRes = 2131230979;
                this.actionLabel = PathUtils.stringOf(2131886117, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.learncpp";
                this.isGroup = false;
                return;
            case appCppProgrammingPro:
                this.category = PathUtils.stringOf(2131886358, context, "getString(...)");
                this.title = "C++ Programming Pro";
                this.iconRes = 2131230980;
                this.actionLabel = PathUtils.stringOf(2131886116, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.learncpppro";
                this.isGroup = false;
                return;
            case appPythonProgramming:
                this.category = PathUtils.stringOf(2131886358, context, "getString(...)");
                this.title = "Python Programming Tutorial";
                this.iconRes = 2131230996;
                this.actionLabel = PathUtils.stringOf(2131886131, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.learnpython";
                this.isGroup = false;
                return;
            case appPythonProgrammingPro:
                this.category = PathUtils.stringOf(2131886358, context, "getString(...)");
                this.title = "Python Programming Pro";
                this.iconRes = 2131230997;
                this.actionLabel = PathUtils.stringOf(2131886132, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.learnpythonpro";
                this.isGroup = false;
                return;
            case appSQLProgramming:
                this.category = PathUtils.stringOf(2131886358, context, "getString(...)");
                this.title = "SQL Programming Tutorial";
                this.iconRes = 2131230999;
                this.actionLabel = PathUtils.stringOf(2131886134, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.learnsql";
                this.isGroup = false;
                return;
            case appSQLProgrammingPro:
                this.category = PathUtils.stringOf(2131886358, context, "getString(...)");
                this.title = "SQL Programming Pro";
                this.iconRes = 2131231000;
                this.actionLabel = PathUtils.stringOf(2131886135, context, "getString(...)");
                this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.apps.learnsqlpro";
                this.isGroup = false;
                return;
            // Every AppType constant has its own case, so this branch runs only for a constant
            // added without one. Java still needs it so that isGroup is definitely assigned.
            default:
                this.isGroup = false;
        }
    }
}
