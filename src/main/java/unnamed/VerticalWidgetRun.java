/*
 * computeSizes resolves the height at once and then links the run to its anchor targets. When
 * those targets resolve later, they drive node updates or applyConstraints, and applyPosition
 * copies the resolved top into y.
 */
package unnamed;

/**
 * The vertical axis of a widget in its plainest form: a fixed height hung from the top anchor, the
 * bottom anchor, or centered between both. No chains and no ratio of its own.
 */
public class VerticalWidgetRun extends WidgetRun {
    public VerticalWidgetRun(ConstraintWidget widget) {
        super(widget);
        this.start.type = DependencyNode.Type.TOP;
        this.end.type = DependencyNode.Type.BOTTOM;
        this.dimensionBehaviour = ConstraintWidget.DimensionBehaviour.FIXED;
    }

    @Override
    public void applyConstraints(LinearSystem system) {
        if (this.alignment == Alignment.CENTER) {
            applyCenter(system, this.widget.top, this.widget.bottom, 1);
        }
    }

    @Override
    void computeSizes() {
        // Resolved first so the one-sided links can use dimension.value: height 40, a top target
        // at 10 and margin 8 give top 18 and bottom 58.
        this.dimension.resolve(this.widget.getHeight());
        DependencyNode top = getTarget(this.widget.top);
        DependencyNode bottom = getTarget(this.widget.bottom);
        if (top != null && bottom != null) {
            top.addDependency(this);
            bottom.addDependency(this);
            this.alignment = Alignment.CENTER;
        } else if (top != null) {
            setTarget(this.start, top, this.widget.top.getMargin());
            setTarget(this.end, this.start, this.dimension.value);
        } else if (bottom != null) {
            // The negated margin and height place the nodes above the bottom target: target 200,
            // margin 8 and height 40 give bottom 192 and top 152.
            setTarget(this.end, bottom, -this.widget.bottom.getMargin());
            setTarget(this.start, this.end, -this.dimension.value);
        }
    }

    @Override
    public void applyPosition() {
        if (this.start.resolved) {
            this.widget.setY(this.start.value);
        }
    }

    @Override
    boolean isMatchConstraintFixed() {
        return true;
    }
}
