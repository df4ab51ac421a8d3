/*
 * Holds a widget's fixed size, position, parent, anchors and the two runs that work out where it
 * goes. The runs read the match-constraint settings, bias and dimension ratio kept here, and write
 * back x and y. Only the horizontal axis has a behaviour, a percent and a wrap width; the vertical
 * side supplies just min and max height.
 */
package unnamed;

/**
 * A widget to lay out: its anchors, size settings and the runs that place it on each axis.
 */
public class ConstraintWidget {
    public enum DimensionBehaviour {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    final ConstraintAnchor left = new ConstraintAnchor(this, ConstraintAnchor.Type.LEFT);
    final ConstraintAnchor top = new ConstraintAnchor(this, ConstraintAnchor.Type.TOP);
    final ConstraintAnchor right = new ConstraintAnchor(this, ConstraintAnchor.Type.RIGHT);
    final ConstraintAnchor bottom = new ConstraintAnchor(this, ConstraintAnchor.Type.BOTTOM);
    final ConstraintAnchor center = new ConstraintAnchor(this, ConstraintAnchor.Type.CENTER);
    final ConstraintAnchor[] anchors = {this.left, this.right, this.top, this.bottom, this.center};
    final HorizontalWidgetRun horizontalRun = new HorizontalWidgetRun(this);
    final VerticalWidgetRun verticalRun = new VerticalWidgetRun(this);
    // Match-constraint defaults: 0 spread, 1 wrap, 2 percent, 3 ratio.
    int matchConstraintDefaultWidth;
    int matchConstraintDefaultHeight;
    /**
     * Defaults to 1, so a percent-mode width fills the parent's whole width unless set.
     */
    float matchConstraintPercentWidth = 1f;
    /**
     * A min raises a computed size, and a max caps it only when above 0, so the zero defaults
     * leave sizes untouched.
     */
    int matchConstraintMinWidth;
    int matchConstraintMaxWidth;
    int matchConstraintMinHeight;
    int matchConstraintMaxHeight;
    // The width is taken as it is, whatever the dimension behaviour.
    boolean fixedSize;
    private final String debugName;
    private ConstraintWidget parent;
    private int x;
    private int y;
    /**
     * Width and height are fixed at construction; a size a run computes stays in that run's
     * dimension node, not here.
     */
    private final int width;
    private final int height;
    private DimensionBehaviour horizontalBehaviour = DimensionBehaviour.FIXED;
    private float dimensionRatio;
    /**
     * Stays -1 until setDimensionRatio is called. In ratio mode, height 100 and ratio 2 give width
     * 50 on side 1, and 200 on side -1 or 0.
     */
    private int dimensionRatioSide = -1;
    /**
     * 0.5 splits the leftover space evenly; 0 puts the widget at its start and 1 at its end.
     */
    private float horizontalBiasPercent = 0.5f;

    public ConstraintWidget(String debugName, int width, int height) {
        this.debugName = debugName;
        this.width = width;
        this.height = height;
    }

    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT:
                return this.left;
            case TOP:
                return this.top;
            case RIGHT:
                return this.right;
            case BOTTOM:
                return this.bottom;
            default:
                return this.center;
        }
    }

    public ConstraintWidget getParent() {
        return this.parent;
    }

    public void setParent(ConstraintWidget parent) {
        this.parent = parent;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getX() {
        return this.x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public DimensionBehaviour getHorizontalDimensionBehaviour() {
        return this.horizontalBehaviour;
    }

    public void setHorizontalDimensionBehaviour(DimensionBehaviour behaviour) {
        this.horizontalBehaviour = behaviour;
    }

    public float getDimensionRatio() {
        return this.dimensionRatio;
    }

    /**
     * -1, 0 or 1: which side the ratio is read from.
     */
    public int getDimensionRatioSide() {
        return this.dimensionRatioSide;
    }

    public void setDimensionRatio(float ratio, int side) {
        this.dimensionRatio = ratio;
        this.dimensionRatioSide = side;
    }

    public float getHorizontalBiasPercent() {
        return this.horizontalBiasPercent;
    }

    public void setHorizontalBiasPercent(float bias) {
        this.horizontalBiasPercent = bias;
    }

    /**
     * How a match-constraint width is sized: default 0 spread, 1 wrap, 2 percent, 3 ratio.
     */
    public void setHorizontalMatchConstraint(int defaultWidth, int minWidth, int maxWidth, float percentWidth) {
        this.matchConstraintDefaultWidth = defaultWidth;
        // The run keeps its own copy of the mode, so changing matchConstraintDefaultWidth directly
        // would leave the run on its old mode.
        this.horizontalRun.matchMode = defaultWidth;
        this.matchConstraintMinWidth = minWidth;
        this.matchConstraintMaxWidth = maxWidth;
        // A fraction of the parent width: 0.5 on a parent 400 wide gives (int)(400 * 0.5 + 0.5) =
        // 200.
        this.matchConstraintPercentWidth = percentWidth;
    }

    /**
     * The height's match-constraint settings, as far as the width reads them.
     */
    public void setVerticalMatchConstraint(int defaultHeight, int minHeight, int maxHeight) {
        this.matchConstraintDefaultHeight = defaultHeight;
        this.matchConstraintMinHeight = minHeight;
        this.matchConstraintMaxHeight = maxHeight;
    }

    /**
     * The width that a wrap-mode match-constraint width takes when the space allows.
     */
    public void setWrapWidth(int wrapWidth) {
        // Stored on the horizontal dimension node, which clear leaves intact. In wrap mode, space
        // 300 and wrap width 120 give 120 before clamping.
        this.horizontalRun.dimension.wrapValue = wrapWidth;
    }

    private static boolean anchoredBack(ConstraintAnchor anchor) {
        // True only when the target's own target is this very anchor, compared by identity; a
        // one-way link does not count.
        return anchor.target != null && anchor.target.target == anchor;
    }

    /**
     * In a chain: anchored to a widget that is anchored back to it on this axis.
     */
    public boolean isInHorizontalChain() {
        return anchoredBack(this.left) || anchoredBack(this.right);
    }

    public boolean isInVerticalChain() {
        return anchoredBack(this.top) || anchoredBack(this.bottom);
    }

    public String getDebugName() {
        return this.debugName;
    }
}
