/*
 * Lists the four group header kinds first, then the app items; these are the keys AppEntry
 * switches on, and every constant has its own case there. values() and ordinal follow this
 * declaration order.
 */
package app.catalog;

public enum AppType {
    groupAppsPro,
    groupAppsElec,
    groupAppsMath,
    groupAppsProg,
    appArduinoProgrammingPro,
    appArduinoProgrammingTutorial,
    appArduinoModules,
    appElectronicCircuitsCalc,
    appElectronicCircuitsCalcPro,
    appElectronicComponentCodes,
    appElectronicComponentCodesPro,
    appDigitalElectronicsGuide,
    appDigitalElectronicsPro,
    appOpAmpGuide,
    appOpAmpGuidePro,
    appTimer555,
    appTimer555Pro,
    appLEDTools,
    appResistorColorCodeCalculator,
    appLinearAlgebraSolver,
    appLinearAlgebraSolverPro,
    appMathSolver,
    appMathSolverPro,
    appCProgrammingTutorial,
    appCProgrammingPro,
    appCppProgrammingTutorial,
    appCppProgrammingPro,
    appPythonProgramming,
    appPythonProgrammingPro,
    appSQLProgramming,
    appSQLProgrammingPro;

    AppType() {
    }
}
