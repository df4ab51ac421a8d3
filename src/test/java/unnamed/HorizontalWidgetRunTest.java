/*
 * Checks how HorizontalWidgetRun sizes and places one child inside a root. No solver runs here, so
 * layout resolves the root's nodes by hand before asking the child's run to place itself. Each
 * case reads the run's dimension and end nodes and the widget's x, so it passes only when start,
 * size and end agree. The cases cover anchors and bias, dimension behaviours, match-constraint
 * modes, ratios, and the difference between invalidate and reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.ConstraintAnchor.Type;
import unnamed.ConstraintWidget.DimensionBehaviour;

public class HorizontalWidgetRunTest {
    /**
     * Marks a side that stays unanchored, so a margin of -1 can't be asked for through child.
     */
    private static final int NONE = -1;

    /** A child of a new root of the given width, anchored to the root's sides whose margin is not NONE. */
    private static ConstraintWidget child(int parentWidth, int width, int leftMargin, int rightMargin) {
        ConstraintWidget root = new ConstraintWidget("root", parentWidth, 300);
        ConstraintWidget child = new ConstraintWidget("child", width, 50);
        child.setParent(root);
        if (leftMargin != NONE) {
            child.getAnchor(Type.LEFT).connect(root.getAnchor(Type.LEFT), leftMargin);
        }
        if (rightMargin != NONE) {
            child.getAnchor(Type.RIGHT).connect(root.getAnchor(Type.RIGHT), rightMargin);
        }
        return child;
    }

    private static ConstraintWidget matchConstraint(int parentWidth, int leftMargin, int rightMargin, int mode) {
        // The widget starts at width 0, so any width a test sees comes from the match-constraint
        // mode.
        ConstraintWidget child = child(parentWidth, 0, leftMargin, rightMargin);
        child.setHorizontalDimensionBehaviour(DimensionBehaviour.MATCH_CONSTRAINT);
        // As the tests use it, the arguments are the mode, a minimum, a maximum and a percent.
        child.setHorizontalMatchConstraint(mode, 0, 0, 1f);
        return child;
    }

    /** Sizes the child's runs, resolves the root's horizontal nodes at 0 and its width, then places the child. */
    private static HorizontalWidgetRun layout(ConstraintWidget child) {
        // The vertical run is sized too, because in the ratio cases the width is derived from the
        // 50-pixel height.
        child.horizontalRun.computeSizes();
        child.verticalRun.computeSizes();
        ConstraintWidget root = child.getParent();
        root.horizontalRun.dimension.resolve(root.getWidth());
        root.horizontalRun.start.resolve(0);
        root.horizontalRun.end.resolve(root.getWidth());
        child.horizontalRun.applyPosition();
        return child.horizontalRun;
    }

    private static void assertPlaced(HorizontalWidgetRun run, int x, int width) {
        assertTrue(run.dimension.resolved);
        assertEquals(width, run.dimension.value);
        // x is read from the widget rather than the start node, so applyPosition must write it
        // back to the widget.
        assertEquals(x, run.widget.getX());
        assertEquals(x + width, run.end.value);
    }

    @Test
    public void fixedWidthIsPlacedByItsAnchorsAndBias() {
        // Left side only gives x = 10. Right side only gives 400 - 20 - 100 = 280. Both sides at 0
        // in a 100-wide root give (100 - 40) / 2 = 30, the default bias of one half.
        assertPlaced(layout(child(400, 100, 10, NONE)), 10, 100);
        assertPlaced(layout(child(400, 100, NONE, 20)), 280, 100);
        assertPlaced(layout(child(100, 40, 0, 0)), 30, 40);
    }

    @Test
    public void otherAnchorCases() {
        ConstraintWidget loose = child(400, 100, NONE, NONE);
        // With no anchors, the x already set on the widget, 25, is kept.
        loose.setX(25);
        assertPlaced(layout(loose), 25, 100);
        HelperWidget helper = new HelperWidget("helper", 100, 50);
        helper.setParent(new ConstraintWidget("root", 400, 300));
        // A helper widget is not placed: its start node stays unresolved.
        assertFalse(layout(helper).start.resolved);

        ConstraintWidget biased = child(100, 40, 10, 10);
        biased.setHorizontalBiasPercent(0.25f);
        // The free space is 100 - 10 - 10 - 40 = 40, and a bias of 0.25 puts x at 10 + 0.25 * 40 =
        // 20.
        assertPlaced(layout(biased), 20, 40);

        // Both sides on the root's right: margins and bias are dropped, the child centers on it.
        ConstraintWidget onOneNode = child(100, 40, NONE, 10);
        onOneNode.getAnchor(Type.LEFT).connect(onOneNode.getParent().getAnchor(Type.RIGHT), 10);
        onOneNode.setHorizontalBiasPercent(0.9f);
        // Centered on the root's right edge at 100, the 40-wide child starts at 100 - 20 = 80.
        assertPlaced(layout(onOneNode), 80, 40);

        // A fixed-size widget anchored on both sides hands its placement to the run.
        ConstraintWidget fixed = child(100, 40, 10, 10);
        fixed.fixedSize = true;
        fixed.setHorizontalBiasPercent(0.25f);
        HorizontalWidgetRun run = layout(fixed);
        assertTrue(run.start.delegateToWidgetRun);
        // These are the same numbers as the biased case, 20 and 40, though placement goes through
        // the run.
        assertPlaced(run, 20, 40);
    }

    @Test
    public void dimensionBehaviours() {
        ConstraintWidget matchParent = child(500, 0, 10, 20);
        matchParent.setHorizontalDimensionBehaviour(DimensionBehaviour.MATCH_PARENT);
        // MATCH_PARENT fills the space between the margins: 500 - 10 - 20 = 470, starting at 10.
        assertPlaced(layout(matchParent), 10, 470);

        // A wrap-content width is not measured here, so only its start is placed.
        ConstraintWidget wrap = child(400, 100, 10, NONE);
        wrap.setHorizontalDimensionBehaviour(DimensionBehaviour.WRAP_CONTENT);
        HorizontalWidgetRun run = layout(wrap);
        assertFalse(run.dimension.resolved);
        assertEquals(10, wrap.getX());
        assertFalse(run.end.resolved);

        ConstraintWidget fixedSize = child(400, 60, 10, NONE);
        fixedSize.setHorizontalDimensionBehaviour(DimensionBehaviour.MATCH_CONSTRAINT);
        fixedSize.fixedSize = true;
        // With fixedSize set, the widget keeps its set width of 60 even under MATCH_CONSTRAINT.
        assertPlaced(layout(fixedSize), 10, 60);
    }

    @Test
    public void matchConstraintModes() {
        // Mode 0 fills the space between the margins: 400 - 10 - 20 = 370.
        assertPlaced(layout(matchConstraint(400, 10, 20, 0)), 10, 370);

        ConstraintWidget wrap = matchConstraint(300, 0, 0, 1);
        wrap.setHorizontalMatchConstraint(1, 150, 0, 1f);
        wrap.setWrapWidth(120);
        // The wrap width of 120 is raised to the minimum of 150, then centered at (300 - 150) / 2
        // = 75.
        assertPlaced(layout(wrap), 75, 150);
        ConstraintWidget capped = matchConstraint(300, 0, 0, 1);
        capped.setHorizontalMatchConstraint(1, 0, 100, 1f);
        capped.setWrapWidth(120);
        // The wrap width of 120 is capped at the maximum of 100, then centered at (300 - 100) / 2
        // = 100.
        assertPlaced(layout(capped), 100, 100);

        // The percent width waits on the parent's width, not on its height, which is never resolved here.
        ConstraintWidget percent = matchConstraint(400, 0, NONE, 2);
        percent.setHorizontalMatchConstraint(2, 0, 0, 0.25f);
        // 0.25 * 400 = 100 wide. With only the left side anchored it sits at 0; centered, it sits
        // at (400 - 100) / 2 = 150.
        assertPlaced(layout(percent), 0, 100);
        ConstraintWidget centeredPercent = matchConstraint(400, 0, 0, 2);
        centeredPercent.setHorizontalMatchConstraint(2, 0, 0, 0.25f);
        assertPlaced(layout(centeredPercent), 150, 100);
    }

    @Test
    public void ratioFollowsTheHeightBySide() {
        ConstraintWidget ratio = matchConstraint(400, 10, NONE, 3);
        ratio.setVerticalMatchConstraint(1, 0, 0);
        ratio.setDimensionRatio(2f, -1);
        // The height is 50 and the ratio 2, so sides -1 and 0 give a width of 50 * 2 = 100, and
        // side 1 gives 50 / 2 = 25.
        assertPlaced(layout(ratio), 10, 100);

        ConstraintWidget bySide0 = matchConstraint(400, 10, NONE, 3);
        bySide0.setVerticalMatchConstraint(1, 0, 0);
        bySide0.setDimensionRatio(2f, 0);
        assertPlaced(layout(bySide0), 10, 100);
        ConstraintWidget bySide1 = matchConstraint(400, 10, NONE, 3);
        bySide1.setVerticalMatchConstraint(1, 0, 0);
        bySide1.setDimensionRatio(2f, 1);
        assertPlaced(layout(bySide1), 10, 25);

        ConstraintWidget centered = matchConstraint(400, 0, 0, 3);
        centered.setDimensionRatio(2f, -1);
        assertPlaced(layout(centered), 150, 100);
        ConstraintWidget centeredBySide1 = matchConstraint(400, 0, 0, 3);
        centeredBySide1.setDimensionRatio(2f, 1);
        // Centering 25 in 400 gives 187.5, which comes out as 188.
        assertPlaced(layout(centeredBySide1), 188, 25);
    }

    @Test
    public void resetDropsWhatInvalidateKeeps() {
        HorizontalWidgetRun run = layout(child(400, 100, 10, NONE));
        WidgetRun target = new ConstraintWidget("other", 1, 1).horizontalRun;
        run.target = target;
        run.invalidate();
        // invalidate clears the resolved flags and the start node's targets but keeps the value of
        // 100 and the target; reset, below, clears those as well.
        assertFalse(run.start.resolved || run.end.resolved || run.dimension.resolved);
        assertTrue(run.start.targets.isEmpty());
        assertEquals(100, run.dimension.value);
        assertSame(target, run.target);

        run.reset();
        assertEquals(0, run.dimension.value);
        assertNull(run.target);
    }

    @Test
    public void matchConstraintFixedAndName() {
        HorizontalWidgetRun run = layout(matchConstraint(400, 0, 0, 0));
        // Mode 0 counts as fixed and mode 1 does not; a child with a plain fixed width also counts
        // as fixed.
        assertTrue(run.isMatchConstraintFixed());
        run.widget.setHorizontalMatchConstraint(1, 0, 0, 1f);
        assertFalse(run.isMatchConstraintFixed());
        assertTrue(layout(child(400, 10, 0, NONE)).isMatchConstraintFixed());
        // The name is "HorizontalRun" followed by the widget's name.
        assertEquals("HorizontalRun child", run.toString());
    }
}
