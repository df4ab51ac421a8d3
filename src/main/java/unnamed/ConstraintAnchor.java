/*
 * An anchor records one target anchor and a margin. connect overwrites both and links one way
 * only, so a chain needs two anchors connected to each other.
 */
package unnamed;

/**
 * One side (or the center) of a widget, which may be connected to another widget's anchor.
 */
public class ConstraintAnchor {
    public enum Type {
        LEFT, TOP, RIGHT, BOTTOM, CENTER
    }

    final ConstraintWidget owner;
    final Type type;
    ConstraintAnchor target;
    private int margin;

    ConstraintAnchor(ConstraintWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    public int getMargin() {
        return this.margin;
    }

    public void connect(ConstraintAnchor target, int margin) {
        this.target = target;
        this.margin = margin;
    }
}
