/*
 * A ConstraintWidget subclass that adds no state or behaviour of its own.
 */
package unnamed;

/**
 * A widget that helps lay out others; it is not placed from its parent.
 */
public class HelperWidget extends ConstraintWidget {
    public HelperWidget(String debugName, int width, int height) {
        super(debugName, width, height);
    }
}
