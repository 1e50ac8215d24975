/*
 * Six tolerance levels; ESeries.toCodeDigits maps them by ordinal, so order matters.
 */
package components.values;

public enum Tolerance {
    p20,
    p10,
    p5,
    p2,
    p1,
    p05
}
