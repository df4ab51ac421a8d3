/*
 * Base for one axis of the layout. In computeSizes, a run links its start, end and dimension nodes
 * to other runs' nodes through setTarget and addMatch. Each resolve then pushes values forward and
 * calls applyConstraints on the runs waiting on it, which fill in what their alignment allows.
 * applyPosition finally copies the result to the widget, and reset clears the nodes so the links
 * can be rebuilt for another pass.
 */
package unnamed;

/**
 * One axis of a widget's layout: its start, end and size as dependency nodes.
 */
public abstract class WidgetRun {
    enum Alignment {
        NONE, START, END, CENTER
    }

    final ConstraintWidget widget;
    final DependencyNode start = new DependencyNode(this);
    final DependencyNode end = new DependencyNode(this);
    final DependencyNode dimension = new DependencyNode(this);
    int offset;
    Alignment alignment = Alignment.NONE;
    ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    // The widget's match-constraint default on this axis: 0 spread, 1 wrap, 2 percent, 3 ratio.
    int matchMode;
    boolean resolved;
    // A run that a caller lays this one out with; reset drops it.
    WidgetRun target;

    WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
        // Subclasses set the start and end types, as VerticalWidgetRun does with TOP and BOTTOM;
        // the DIMENSION type lets DependencyNode.update skip size targets when it picks a
        // position.
        this.dimension.type = DependencyNode.Type.DIMENSION;
    }

    public abstract void applyConstraints(LinearSystem system);

    abstract void computeSizes();

    public abstract void applyPosition();

    /**
     * Forgets the nodes' values and links.
     */
    void reset() {
        this.start.clear();
        this.end.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    abstract boolean isMatchConstraintFixed();

    /**
     * The node of the anchor's target, or null without a target.
     */
    final DependencyNode getTarget(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        // A target of type CENTER also gives null, so a center connection counts as no connection.
        if (target == null) {
            return null;
        }
        switch (target.type) {
            case LEFT:
                return target.owner.horizontalRun.start;
            case RIGHT:
                return target.owner.horizontalRun.end;
            case TOP:
                return target.owner.verticalRun.start;
            case BOTTOM:
                return target.owner.verticalRun.end;
            default:
                return null;
        }
    }

    /**
     * The node resolves at the target's value plus the margin.
     */
    final void setTarget(DependencyNode node, DependencyNode target, int margin) {
        // Links both ways: the target lists the node as a dependency, so resolving the target
        // calls update on the node. The margin passed last is the one kept.
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    /**
     * The node resolves factor times the dimension past the target.
     */
    final void addMatch(DependencyNode node, DependencyNode target, int factor, DependencyNode dimension) {
        setTarget(node, target, 0);
        node.matchFactor = factor;
        node.matchDimension = dimension;
        // The size also becomes a source, so whichever of target and size resolves last triggers
        // the update that computes the position.
        dimension.dependencies.add(node);
    }

    /**
     * Raises the value to the axis's match-constraint min and caps it by its max when positive;
     * orientation 0 is horizontal, 1 vertical.
     */
    final int clamp(int value, int orientation) {
        int min = orientation == 0 ? this.widget.matchConstraintMinWidth : this.widget.matchConstraintMinHeight;
        int max = orientation == 0 ? this.widget.matchConstraintMaxWidth : this.widget.matchConstraintMaxHeight;
        // Min 50, max 0 and value 30 give 50; min 0, max 200 and value 300 give 200.
        int clamped = Math.max(min, value);
        return max > 0 ? Math.min(max, clamped) : clamped;
    }

    /**
     * A run aligned to its start hangs its end one size past the start.
     */
    void applyStart(LinearSystem system) {
        if (this.start.resolved && this.dimension.resolved) {
            this.end.resolve(this.start.value + this.dimension.value);
        }
    }

    /**
     * A run aligned to its end hangs its start one size before the end.
     */
    void applyEnd(LinearSystem system) {
        if (this.end.resolved && this.dimension.resolved) {
            this.start.resolve(this.end.value - this.dimension.value);
        }
    }

    /**
     * Places a run anchored on both sides between its anchors' targets once both are resolved: a
     * match-constraint size first, then the leftover split by the bias. Orientation 0 is
     * horizontal, 1 vertical; only the horizontal run sizes by match constraints and has a bias,
     * the vertical run's height is fixed and centered.
     */
    void applyCenter(LinearSystem system, ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode startTarget = getTarget(startAnchor);
        DependencyNode endTarget = getTarget(endAnchor);
        // Returns until both target nodes are resolved; VerticalWidgetRun registers itself on
        // both, so each resolve calls back here.
        if (!startTarget.resolved || !endTarget.resolved) {
            return;
        }
        // Targets at 0 and 400 with margins 10 and 20 give positions 10 and 380.
        int startPos = startTarget.value + startAnchor.getMargin();
        int endPos = endTarget.value - endAnchor.getMargin();
        if (!this.dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            // Only a MATCH_CONSTRAINT run derives its size from the space; any other run needs its
            // size resolved beforehand, as VerticalWidgetRun does in computeSizes.
            resolveMatchSize(endPos - startPos, orientation);
        }
        if (!this.dimension.resolved) {
            return;
        }
        float bias = orientation == 0 ? this.widget.getHorizontalBiasPercent() : 0.5f;
        // Both ends on one node: the margins are dropped and the run is centered on it.
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5f;
        }
        // Space from 10 to 380 with size 100 and bias 0.5 gives start (int)(10 + 0.5 + 270 * 0.5)
        // = 145 and end 245; the added 0.5 makes the truncating cast round to nearest for
        // non-negative results.
        this.start.resolve((int) (startPos + 0.5f + (endPos - startPos - this.dimension.value) * bias));
        this.end.resolve(this.start.value + this.dimension.value);
    }

    private void resolveMatchSize(int space, int orientation) {
        switch (this.matchMode) {
            case 1:
                // Space 370, wrap width 120 and min 150 give min(370, 120) = 120, which the clamp
                // raises to 150.
                this.dimension.resolve(clamp(Math.min(space, this.dimension.wrapValue), orientation));
                break;
            case 2:
                // Reads the parent's horizontal size whatever the orientation, so a parent must be
                // set. If that size is unresolved, nothing resolves and applyCenter returns early.
                DependencyNode parentSize = this.widget.getParent().horizontalRun.dimension;
                if (parentSize.resolved) {
                    this.dimension.resolve((int) (parentSize.value * this.widget.matchConstraintPercentWidth + 0.5f));
                }
                break;
            case 3:
                // The width follows the height: side 1 divides by the ratio, the others multiply.
                DependencyNode height = this.widget.verticalRun.dimension;
                if (height.resolved) {
                    float ratio = this.widget.getDimensionRatio();
                    // Height 90 and ratio 1.5 give 60 on side 1 and 135 otherwise.
                    float size = this.widget.getDimensionRatioSide() == 1 ? height.value / ratio : height.value * ratio;
                    this.dimension.resolve((int) (size + 0.5f));
                }
                break;
            default:
                // Spread mode 0, and any mode not listed, take the whole space between the
                // margins.
                this.dimension.resolve(space);
                break;
        }
    }
}
