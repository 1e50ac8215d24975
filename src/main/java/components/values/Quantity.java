/*
 * Lists the kinds of quantity a value may have, with NONE as the first constant.
 */
package components.values;

public enum Quantity {
    NONE,
    VOLTAGE,
    RESISTANCE,
    CURRENТ,
    CAPACITANCE,
    INDUCTANCE,
    POWER,
    FREQUENCY,
    ACCU_CAPACITANCE,
    TIME,
    TIME_LONG,
    SIZE,
    LENGTH,
    R1R2,
    C1C2,
    GAIN_U,
    GAIN_P,
    DECIBEL_P,
    DECIBEL_U,
    DECIBEL_MW,
    ENERGY
}
