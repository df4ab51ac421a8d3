/*
 * Callback contract through which ad errors arrive as ErrorInfo values.
 */
package unnamed;

public interface AdErrorListener {
    void onAdError(ErrorInfo error);
}
