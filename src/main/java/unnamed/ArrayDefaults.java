/*
 * Returns a new array holding 1, 2 and 3 on every call.
 */
package unnamed;

public final class ArrayDefaults {
    public static int[] defaultSizes() {
        return new int[]{1, 2, 3};
    }
}
