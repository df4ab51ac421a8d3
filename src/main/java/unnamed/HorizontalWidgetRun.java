/*
 * Resolves a constraint widget's horizontal position and width through three dependency nodes:
 * start, end and dimension. computeSizes resolves the width when it is fixed or taken from the
 * parent, and otherwise links the nodes to targets in the parent, in anchored widgets or in the
 * vertical run. applyConstraints reads those nodes: it derives the width from a parent percentage
 * or an aspect ratio, writes the matching height into the vertical run, and then places start and
 * end between their targets using the horizontal bias. applyPosition copies the resolved start
 * into the widget's x, and reset or invalidate clear the nodes for another pass.
 */
package unnamed;

import java.util.List;

public class HorizontalWidgetRun extends WidgetRun {
    /**
     * Scratch output for computeDimensions, shared by every instance. Index 0 receives the width
     * and index 1 the height, and callers read both right after the call.
     */
    private static int[] sharedSizes = new int[2];

    /**
     * Marks start as the left node and end as the right node, with no offset.
     */
    public HorizontalWidgetRun(ConstraintWidget widget) {
        super(widget);
        this.start.type = DependencyNode.Type.LEFT;
        this.end.type = DependencyNode.Type.RIGHT;
        this.offset = 0;
    }

    // Fits a size with the given ratio into the available width and height, depending on the ratio side.
    private void computeDimensions(int[] dimensions, int startSide, int endSide, int startResolution, int endResolution, float ratio, int matchConstraintsType) {
        // Spans come straight from the bounds, so an end before its start yields a negative span
        // that the branches below still use.
        int width = endSide - startSide;
        int height = endResolution - startResolution;
        // Ratio side 0 keeps the full height and sets the width to height times ratio, so height
        // 100 with ratio 1.5 gives 150x100. Side 1 keeps the full width and sets the height to
        // width times ratio. Any side other than -1, 0 or 1 returns without writing, leaving the
        // array as the previous call left it.
        if (matchConstraintsType != -1) {
            if (matchConstraintsType != 0) {
                if (matchConstraintsType == 1) {
                    dimensions[0] = width;
                    dimensions[1] = (int) ((float) width * ratio + 0.5f);
                    return;
                }
                return;
            }
            dimensions[0] = (int) ((float) height * ratio + 0.5f);
            dimensions[1] = height;
            return;
        }
        // Keeps the full height if the derived width fits; otherwise keeps the full width if the
        // derived height fits. For example, 200x100 with ratio 2 derives width 200 <= 200, so the
        // result is 200x100.
        int derivedWidth = (int) (height * ratio + 0.5f);
        // If neither derived value fits, neither branch writes, and the array keeps whatever it
        // held before.
        int derivedHeight = (int) (width / ratio + 0.5f);
        if (derivedWidth <= width) {
            dimensions[0] = derivedWidth;
            dimensions[1] = height;
        } else if (derivedHeight <= height) {
            dimensions[0] = width;
            dimensions[1] = derivedHeight;
        }
    }

    @Override
    public void applyConstraints(LinearSystem system) {
        // START and END call their helpers and then continue to the width and bias steps below.
        // CENTER passes the widget's left and right anchors to applyCenter and returns, which
        // skips both steps.
        switch (this.alignment) {
            case START:
                applyStart(system);
                break;
            case END:
                applyEnd(system);
                break;
            case CENTER:
                applyCenter(system, this.widget.left, this.widget.right, 0);
                return;
            default:
                break;
        }
        // Width derivation runs only while the width is still unresolved and the widget is
        // MATCH_CONSTRAINT.
        if (!this.dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            // Default width 2 takes a fraction of the parent's width, rounded to nearest: a parent
            // of 400 with matchConstraintPercentWidth 0.25 gives 100. With no parent, or until the
            // parent's width resolves, nothing is set and the width stays unresolved.
            if (this.widget.matchConstraintDefaultWidth == 2) {
                ConstraintWidget parent = this.widget.getParent();
                if (parent != null) {
                    DependencyNode parentDimension = parent.horizontalRun.dimension;
                    if (parentDimension.resolved) {
                        float ratio = this.widget.matchConstraintPercentWidth;
                        this.dimension.resolve((int) ((parentDimension.value * ratio) + 0.5f));
                    }
                }
            } else if (this.widget.matchConstraintDefaultWidth == 3) {
                // Default width 3 sizes by aspect ratio. When the height is default 0 or also
                // ratio-driven, the size comes from whichever sides are connected. Otherwise the
                // else branch below scales the vertical run's current height.
                if (this.widget.matchConstraintDefaultHeight == 0 || this.widget.matchConstraintDefaultHeight == 3) {
                    WidgetRun vertical = this.widget.verticalRun;
                    DependencyNode top = vertical.start;
                    DependencyNode bottom = vertical.end;
                    boolean leftConnected = this.widget.left.target != null;
                    boolean topConnected = this.widget.top.target != null;
                    boolean rightConnected = this.widget.right.target != null;
                    boolean bottomConnected = this.widget.bottom.target != null;
                    int matchConstraintsType = this.widget.getDimensionRatioSide();
                    // With all four sides connected, three sources are tried in turn: resolved
                    // vertical nodes, then resolved horizontal nodes, then the first targets of
                    // all four nodes.
                    if (leftConnected && topConnected && rightConnected && bottomConnected) {
                        float ratio = this.widget.getDimensionRatio();
                        // Once the vertical nodes are resolved, their own values bound the height
                        // and the horizontal targets bound the width. This branch returns either
                        // way, so the later sources are never tried, even when the horizontal
                        // targets are not ready.
                        if (top.resolved && bottom.resolved) {
                            if (this.start.readyToSolve && this.end.readyToSolve) {
                                int left = this.start.targets.get(0).value + this.start.margin;
                                int right = this.end.targets.get(0).value - this.end.margin;
                                int top2 = top.value + top.margin;
                                int bottom2 = bottom.value - bottom.margin;
                                computeDimensions(sharedSizes, left, right, top2, bottom2, ratio, matchConstraintsType);
                                this.dimension.resolve(sharedSizes[0]);
                                this.widget.verticalRun.dimension.resolve(sharedSizes[1]);
                                return;
                            }
                            return;
                        }
                        // With resolved horizontal ends the roles swap: their own values bound the
                        // width and the vertical targets bound the height. Execution then reaches
                        // the next check, which can compute and resolve the size again from the
                        // targets alone.
                        if (this.start.resolved) {
                            if (this.end.resolved) {
                                if (!top.readyToSolve || !bottom.readyToSolve) {
                                    return;
                                }
                                int left = this.start.value + this.start.margin;
                                int right = this.end.value - this.end.margin;
                                int top2 = top.targets.get(0).value + top.margin;
                                int bottom2 = bottom.targets.get(0).value - bottom.margin;
                                computeDimensions(sharedSizes, left, right, top2, bottom2, ratio, matchConstraintsType);
                                this.dimension.resolve(sharedSizes[0]);
                                this.widget.verticalRun.dimension.resolve(sharedSizes[1]);
                            }
                        }
                        if (!this.start.readyToSolve || !this.end.readyToSolve || !top.readyToSolve || !bottom.readyToSolve) {
                            return;
                        }
                        int left = this.start.targets.get(0).value + this.start.margin;
                        int right = this.end.targets.get(0).value - this.end.margin;
                        int top2 = top.targets.get(0).value + top.margin;
                        int bottom2 = bottom.targets.get(0).value - bottom.margin;
                        computeDimensions(sharedSizes, left, right, top2, bottom2, ratio, matchConstraintsType);
                        this.dimension.resolve(sharedSizes[0]);
                        this.widget.verticalRun.dimension.resolve(sharedSizes[1]);
                    } else if (leftConnected && rightConnected) {
                        // With only left and right connected, the width comes from the horizontal
                        // span and the height is derived from it. Nothing happens until both
                        // horizontal targets are ready.
                        if (!this.start.readyToSolve || !this.end.readyToSolve) {
                            return;
                        }
                        float ratio = this.widget.getDimensionRatio();
                        int left = this.start.targets.get(0).value + this.start.margin;
                        int right = this.end.targets.get(0).value - this.end.margin;
                        // Sides -1 and 0 multiply the width by ratio. If clamping changes the
                        // height, the width is recomputed from the clamped height to keep the
                        // ratio: span 300 with ratio 0.5 gives height 150, and a clamp to 120
                        // gives width 240.
                        if (matchConstraintsType == -1 || matchConstraintsType == 0) {
                            int viewWidth = clamp(right - left, 0);
                            int viewHeight = (int) ((((float) viewWidth) * ratio) + 0.5f);
                            int clampedHeight = clamp(viewHeight, 1);
                            if (viewHeight != clampedHeight) {
                                viewWidth = (int) (clampedHeight / ratio + 0.5f);
                            }
                            this.dimension.resolve(viewWidth);
                            this.widget.verticalRun.dimension.resolve(clampedHeight);
                        } else if (matchConstraintsType == 1) {
                            int viewWidth3 = clamp(right - left, 0);
                            int viewHeight2 = (int) ((((float) viewWidth3) / ratio) + 0.5f);
                            int viewHeight3 = clamp(viewHeight2, 1);
                            if (viewHeight2 != viewHeight3) {
                                viewWidth3 = (int) ((((float) viewHeight3) * ratio) + 0.5f);
                            }
                            this.dimension.resolve(viewWidth3);
                            this.widget.verticalRun.dimension.resolve(viewHeight3);
                        }
                    } else if (topConnected && bottomConnected) {
                        // With only top and bottom connected, the height comes from the vertical
                        // span and the width is derived from it. Sides -1 and 1 divide the height
                        // by ratio and side 0 multiplies, so height 200 with ratio 1.5 gives width
                        // 300 on side 0. If clamping changes the width, the height is recomputed
                        // from it the opposite way. Other sides resolve nothing.
                        if (!top.readyToSolve || !bottom.readyToSolve) {
                            return;
                        }
                        float ratio = this.widget.getDimensionRatio();
                        int top2 = top.targets.get(0).value + top.margin;
                        int bottom2 = bottom.targets.get(0).value - bottom.margin;
                        if (matchConstraintsType == -1) {
                            int viewHeight4 = clamp(bottom2 - top2, 1);
                            int viewWidth4 = (int) ((((float) viewHeight4) / ratio) + 0.5f);
                            int viewWidth5 = clamp(viewWidth4, 0);
                            if (viewWidth4 != viewWidth5) {
                                viewHeight4 = (int) ((((float) viewWidth5) * ratio) + 0.5f);
                            }
                            this.dimension.resolve(viewWidth5);
                            this.widget.verticalRun.dimension.resolve(viewHeight4);
                        } else if (matchConstraintsType == 0) {
                            int viewHeight5 = clamp(bottom2 - top2, 1);
                            int viewWidth6 = (int) ((((float) viewHeight5) * ratio) + 0.5f);
                            int viewWidth7 = clamp(viewWidth6, 0);
                            if (viewWidth6 != viewWidth7) {
                                viewHeight5 = (int) ((((float) viewWidth7) / ratio) + 0.5f);
                            }
                            this.dimension.resolve(viewWidth7);
                            this.widget.verticalRun.dimension.resolve(viewHeight5);
                        } else if (matchConstraintsType == 1) {
                            int viewHeight6 = clamp(bottom2 - top2, 1);
                            int viewWidth8 = (int) ((((float) viewHeight6) / ratio) + 0.5f);
                            int viewWidth9 = clamp(viewWidth8, 0);
                            if (viewWidth8 != viewWidth9) {
                                viewHeight6 = (int) ((((float) viewWidth9) * ratio) + 0.5f);
                            }
                            this.dimension.resolve(viewWidth9);
                            this.widget.verticalRun.dimension.resolve(viewHeight6);
                        }
                    }
                } else {
                    int matchConstraintsType = this.widget.getDimensionRatioSide();
                    // Uses the vertical run's value as it stands. As in computeDimensions, ratio
                    // side 1 divides and the other two sides multiply. An unknown side resolves
                    // the width to 0.
                    if (matchConstraintsType == -1) {
                        this.dimension.resolve((int) ((((float) this.widget.verticalRun.dimension.value) * this.widget.getDimensionRatio()) + 0.5f));
                    } else if (matchConstraintsType == 0) {
                        this.dimension.resolve((int) ((((float) this.widget.verticalRun.dimension.value) * this.widget.getDimensionRatio()) + 0.5f));
                    } else if (matchConstraintsType == 1) {
                        this.dimension.resolve((int) ((((float) this.widget.verticalRun.dimension.value) / this.widget.getDimensionRatio()) + 0.5f));
                    } else {
                        this.dimension.resolve(0);
                    }
                }
            }
        }
        // Positioning needs both ends ready to solve. Once start, end and width are all resolved,
        // there is nothing left to do.
        if (this.start.readyToSolve && this.end.readyToSolve) {
            if (this.start.resolved && this.end.resolved && this.dimension.resolved) {
                return;
            }
            if (!this.dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                // A MATCH_CONSTRAINT widget with default width 0 outside a horizontal chain fills
                // the space between its targets, adding each margin to its target. Start target 0
                // with margin 8 and end target 400 with margin -8 give start 8, end 392 and width
                // 384.
                if (this.widget.matchConstraintDefaultWidth == 0 && !this.widget.isInHorizontalChain()) {
                    DependencyNode startTarget = this.start.targets.get(0);
                    DependencyNode endTarget = this.end.targets.get(0);
                    int startPos = startTarget.value + this.start.margin;
                    int endPos = endTarget.value + this.end.margin;
                    this.start.resolve(startPos);
                    this.end.resolve(endPos);
                    this.dimension.resolve(endPos - startPos);
                    return;
                }
            }
            // Match mode 1 takes the span capped at wrapValue, raises it to the minimum width,
            // then caps it at the maximum only when that is positive. Span 300, wrapValue 250, min
            // 100 and max 200 give 250, then 250, then 200; with max 0 the result stays 250. The
            // target-count checks keep get(0) from failing on empty lists.
            if (!this.dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.matchMode == 1 && this.start.targets.size() > 0 && this.end.targets.size() > 0) {
                DependencyNode startTarget2 = this.start.targets.get(0);
                DependencyNode endTarget2 = this.end.targets.get(0);
                int startPos2 = startTarget2.value + this.start.margin;
                int endPos2 = endTarget2.value + this.end.margin;
                int availableBetweenEnds = Math.min(endPos2 - startPos2, this.dimension.wrapValue);
                int matchMax = this.widget.matchConstraintMaxWidth;
                int matchingConstraintsDimension = Math.max(this.widget.matchConstraintMinWidth, availableBetweenEnds);
                if (matchMax > 0) {
                    matchingConstraintsDimension = Math.min(matchMax, matchingConstraintsDimension);
                }
                this.dimension.resolve(matchingConstraintsDimension);
            }
            // With the width known, start sits at its bias share of the free space, rounded by
            // adding 0.5 before truncating. Targets 0 and 400, width 100 and bias 0.3 give 0.5 +
            // 300 * 0.3 = 90.5, so start is 90 and end is 190.
            if (this.dimension.resolved) {
                DependencyNode startTarget3 = this.start.targets.get(0);
                DependencyNode endTarget3 = this.end.targets.get(0);
                int startPos3 = startTarget3.value + this.start.margin;
                int endPos3 = endTarget3.value + this.end.margin;
                float startBias = this.widget.getHorizontalBiasPercent();
                // When both ends follow the same node, the margins are dropped and the bias is
                // forced to 0.5, centring the widget on that node: value 200 with width 100 gives
                // start 150 and end 250.
                if (startTarget3 == endTarget3) {
                    startPos3 = startTarget3.value;
                    endPos3 = endTarget3.value;
                    startBias = 0.5f;
                }
                this.start.resolve((int) ((((float) startPos3) + 0.5f + (((float) ((endPos3 - startPos3) - this.dimension.value)) * startBias))));
                this.end.resolve(this.start.value + this.dimension.value);
            }
        }
    }

    /**
     * Resolves the width when it is known up front, wires MATCH_CONSTRAINT widths to the nodes
     * they depend on, and links start and end to anchor targets, to the parent or to each other.
     */
    @Override
    void computeSizes() {
        // A fixed-size widget takes its current width before anything else.
        if (this.widget.fixedSize) {
            this.dimension.resolve(this.widget.getWidth());
        }
        if (!this.dimension.resolved) {
            // The behaviour is read from the widget only while the width is unresolved. A resolved
            // width keeps the behaviour stored by an earlier call, and the MATCH_PARENT check
            // below uses that stored value.
            this.dimensionBehaviour = this.widget.getHorizontalDimensionBehaviour();
            if (this.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parent = this.widget.getParent();
                    // A MATCH_PARENT widget inside a parent with a FIXED or MATCH_PARENT width
                    // fills the parent minus both margins: parent width 400 with margins 16 and 16
                    // gives 368. Its ends follow the parent's ends, offset by those margins.
                    if (parent != null && (parent.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED || parent.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_PARENT)) {
                        int resolvedDimension = (parent.getWidth() - this.widget.left.getMargin()) - this.widget.right.getMargin();
                        setTarget(this.start, parent.horizontalRun.start, this.widget.left.getMargin());
                        setTarget(this.end, parent.horizontalRun.end, -this.widget.right.getMargin());
                        this.dimension.resolve(resolvedDimension);
                        return;
                    }
                }
                if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
                    this.dimension.resolve(this.widget.getWidth());
                }
            }
        } else if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintWidget parent2 = this.widget.getParent();
            if (parent2 != null && (parent2.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED || parent2.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_PARENT)) {
                setTarget(this.start, parent2.horizontalRun.start, this.widget.left.getMargin());
                setTarget(this.end, parent2.horizontalRun.end, -this.widget.right.getMargin());
                return;
            }
        }
        // A resolved fixed-size width is placed from the connected side, with the opposite end
        // offset from the linked one by the width.
        if (this.dimension.resolved && this.widget.fixedSize) {
            ConstraintAnchor[] constraintAnchorArr = this.widget.anchors;
            ConstraintAnchor left = constraintAnchorArr[0];
            ConstraintAnchor anchor = left.target;
            if (anchor == null || constraintAnchorArr[1].target == null) {
                // When only anchors[0] is connected, start follows its target plus the margin and
                // end trails start by the width. A null target leaves both ends unlinked.
                if (anchor != null) {
                    DependencyNode target = getTarget(left);
                    if (target != null) {
                        setTarget(this.start, target, this.widget.anchors[0].getMargin());
                        setTarget(this.end, this.start, this.dimension.value);
                        return;
                    }
                    return;
                }
                ConstraintAnchor[] constraintAnchorArr2 = this.widget.anchors;
                ConstraintAnchor anchor2 = constraintAnchorArr2[1].target;
                // When only anchors[1] is connected, end follows its target minus the margin and
                // start sits the width before end.
                if (anchor2 != null) {
                    DependencyNode target2 = getTarget(constraintAnchorArr2[1]);
                    if (target2 != null) {
                        setTarget(this.end, target2, -this.widget.anchors[1].getMargin());
                        setTarget(this.start, this.end, -this.dimension.value);
                        return;
                    } else {
                        return;
                    }
                } else if (!(this.widget instanceof HelperWidget) && this.widget.getParent() != null && this.widget.getAnchor(ConstraintAnchor.Type.CENTER).target == null) {
                    setTarget(this.start, this.widget.getParent().horizontalRun.start, this.widget.getX());
                    setTarget(this.end, this.start, this.dimension.value);
                    return;
                } else {
                    return;
                }
            } else if (!this.widget.isInHorizontalChain()) {
                DependencyNode target3 = getTarget(this.widget.anchors[0]);
                if (target3 != null) {
                    setTarget(this.start, target3, this.widget.anchors[0].getMargin());
                }
                DependencyNode target4 = getTarget(this.widget.anchors[1]);
                if (target4 != null) {
                    setTarget(this.end, target4, -this.widget.anchors[1].getMargin());
                }
                this.start.delegateToWidgetRun = true;
                this.end.delegateToWidgetRun = true;
                return;
            } else {
                // Inside a horizontal chain only the margins are stored, with end's negated, and
                // no links are made here.
                this.start.margin = this.widget.anchors[0].getMargin();
                this.end.margin = -this.widget.anchors[1].getMargin();
                return;
            }
        }
        if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            ConstraintWidget constraintWidget3 = this.widget;
            int i = constraintWidget3.matchConstraintDefaultWidth;
            List dependencies;
            if (i == 2) {
                ConstraintWidget parent3 = constraintWidget3.getParent();
                // Without a parent no links are made, so a percent width cannot resolve.
                if (parent3 != null) {
                    DependencyNode parentDimension = parent3.horizontalRun.dimension;
                    this.dimension.targets.add(parentDimension);
                    parentDimension.dependencies.add(this.dimension);
                    // The width waits on the parent's width, which applyConstraints reads, and
                    // start and end are recomputed once it resolves.
                    this.dimension.delegateToWidgetRun = true;
                    this.dimension.dependencies.add(this.start);
                    this.dimension.dependencies.add(this.end);
                }
            } else if (i == 3) {
                // When both axes use a ratio, this run becomes the update delegate of its own
                // three nodes and of the vertical ends. The direction of dependency follows the
                // chain. In a vertical chain the width waits on the vertical size and ends. In a
                // horizontal chain the height waits on the width. Otherwise the width is only
                // added as a target of the height, with no dependency back.
                if (constraintWidget3.matchConstraintDefaultHeight == 3) {
                    this.start.updateDelegate = this;
                    this.end.updateDelegate = this;
                    WidgetRun vertical = this.widget.verticalRun;
                    vertical.start.updateDelegate = this;
                    vertical.end.updateDelegate = this;
                    this.dimension.updateDelegate = this;
                    if (this.widget.isInVerticalChain()) {
                        this.dimension.targets.add(this.widget.verticalRun.dimension);
                        this.widget.verticalRun.dimension.dependencies.add(this.dimension);
                        WidgetRun vertical2 = this.widget.verticalRun;
                        vertical2.dimension.updateDelegate = this;
                        this.dimension.targets.add(vertical2.start);
                        this.dimension.targets.add(this.widget.verticalRun.end);
                        this.widget.verticalRun.start.dependencies.add(this.dimension);
                        dependencies = this.widget.verticalRun.end.dependencies;
                        dependencies.add(this.dimension);
                    } else if (this.widget.isInHorizontalChain()) {
                        this.widget.verticalRun.dimension.targets.add(this.dimension);
                        dependencies = this.dimension.dependencies;
                        dependencies.add(this.widget.verticalRun.dimension);
                    } else {
                        dependencies = this.widget.verticalRun.dimension.targets;
                        dependencies.add(this.dimension);
                    }
                } else {
                    // For a ratio width with a non-ratio height, the width waits on the vertical
                    // size and ends, and start and end in turn take the width as a target.
                    DependencyNode verticalDimension = constraintWidget3.verticalRun.dimension;
                    this.dimension.targets.add(verticalDimension);
                    verticalDimension.dependencies.add(this.dimension);
                    this.widget.verticalRun.start.dependencies.add(this.dimension);
                    this.widget.verticalRun.end.dependencies.add(this.dimension);
                    this.dimension.delegateToWidgetRun = true;
                    this.dimension.dependencies.add(this.start);
                    this.dimension.dependencies.add(this.end);
                    this.start.targets.add(this.dimension);
                    dependencies = this.end.targets;
                    dependencies.add(this.dimension);
                }
            }
        }
        // The remaining cases link the ends for a width that may not be known yet, using addMatch
        // with the dimension node instead of fixed offsets.
        ConstraintAnchor[] constraintAnchorArr3 = this.widget.anchors;
        ConstraintAnchor left2 = constraintAnchorArr3[0];
        ConstraintAnchor anchor3 = left2.target;
        if (anchor3 == null || constraintAnchorArr3[1].target == null) {
            // When only anchors[0] is connected, start follows its target and end is matched to
            // start through the width with factor 1. A connected anchors[1] alone mirrors this
            // from end with factor -1.
            if (anchor3 != null) {
                DependencyNode leftTarget = getTarget(left2);
                if (leftTarget == null) {
                    return;
                }
                setTarget(this.start, leftTarget, this.widget.anchors[0].getMargin());
                addMatch(this.end, this.start, 1, this.dimension);
                return;
            }
            ConstraintAnchor anchor4 = constraintAnchorArr3[1];
            if (anchor4.target != null) {
                DependencyNode target5 = getTarget(anchor4);
                if (target5 != null) {
                    setTarget(this.end, target5, -this.widget.anchors[1].getMargin());
                    addMatch(this.start, this.end, -1, this.dimension);
                    return;
                }
                return;
            } else if (!(this.widget instanceof HelperWidget) && this.widget.getParent() != null) {
                setTarget(this.start, this.widget.getParent().horizontalRun.start, this.widget.getX());
                addMatch(this.end, this.start, 1, this.dimension);
                return;
            } else {
                return;
            }
        } else if (!this.widget.isInHorizontalChain()) {
            DependencyNode target6 = getTarget(this.widget.anchors[0]);
            DependencyNode target7 = getTarget(this.widget.anchors[1]);
            target6.addDependency(this);
            target7.addDependency(this);
            this.alignment = WidgetRun.Alignment.CENTER;
            return;
        } else {
            this.start.margin = this.widget.anchors[0].getMargin();
            this.end.margin = -this.widget.anchors[1].getMargin();
            return;
        }
    }

    @Override
    public void applyPosition() {
        // x is written only once start has resolved. Otherwise the widget keeps its previous x.
        DependencyNode dependencyNode = this.start;
        if (dependencyNode.resolved) {
            this.widget.setX(dependencyNode.value);
        }
    }

    @Override
    void reset() {
        // A full reset that drops the run's target and clears all three nodes.
        this.target = null;
        this.start.clear();
        this.end.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override
    boolean isMatchConstraintFixed() {
        // Any behaviour other than MATCH_CONSTRAINT counts as fixed. MATCH_CONSTRAINT counts as
        // fixed only with default width 0, not with the percent (2) or ratio (3) modes.
        if (this.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return true;
        }
        return this.widget.matchConstraintDefaultWidth == 0;
    }

    /**
     * Unlike reset, this keeps the run's target. It clears start and end and marks them
     * unresolved, but for the width it only lowers the resolved flag, without calling clear.
     */
    void invalidate() {
        this.resolved = false;
        this.start.clear();
        DependencyNode dependencyNode = this.start;
        dependencyNode.resolved = false;
        this.end.clear();
        DependencyNode dependencyNode2 = this.end;
        dependencyNode2.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public String toString() {
        return "HorizontalRun " + this.widget.getDebugName();
    }
}
