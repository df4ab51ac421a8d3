/*
 * A node gets its value once, through resolve, and then pushes it on: dependent nodes run update
 * again and dependent runs run applyConstraints again. update waits until every target is
 * resolved, then takes the position target's value plus the margin, plus matchFactor times
 * matchDimension when that is set, unless a delegate run takes over. clear removes the links
 * before the next pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A position or size of a run. Once resolved it updates its dependencies: nodes that wait on it and
 * runs that apply their constraints.
 */
public class DependencyNode {
    enum Type {
        LEFT, RIGHT, TOP, BOTTOM, DIMENSION
    }

    final WidgetRun run;
    Type type;
    int value;
    int margin;
    boolean resolved;
    boolean readyToSolve;
    // Resolution hands placement to the run instead of taking a value from the targets.
    boolean delegateToWidgetRun;
    // A run that gets every update of this node instead.
    WidgetRun updateDelegate;
    int wrapValue;
    // Set by addMatch: the node sits matchFactor times matchDimension past its target.
    int matchFactor;
    DependencyNode matchDimension;
    final List<DependencyNode> targets = new ArrayList<>();
    final List<Object> dependencies = new ArrayList<>();

    DependencyNode(WidgetRun run) {
        this.run = run;
    }

    void addDependency(WidgetRun dependency) {
        this.dependencies.add(dependency);
    }

    void resolve(int value) {
        if (this.resolved) {
            return;
        }
        // Set before notifying, so any later resolve returns at once and keeps the first value,
        // including a call that a cycle brings back here.
        this.resolved = true;
        this.value = value;
        for (Object dependency : this.dependencies) {
            // Run dependencies are handed null as the LinearSystem, which VerticalWidgetRun and
            // the WidgetRun helpers never read.
            if (dependency instanceof DependencyNode) {
                ((DependencyNode) dependency).update();
            } else {
                ((WidgetRun) dependency).applyConstraints(null);
            }
        }
    }

    /**
     * Called when a node this one waits on resolves.
     */
    void update() {
        this.readyToSolve = true;
        for (DependencyNode target : this.targets) {
            this.readyToSolve &= target.resolved;
        }
        // Both delegate paths fire even while readyToSolve is false, and the run decides what it
        // can resolve.
        if (this.updateDelegate != null) {
            this.updateDelegate.applyConstraints(null);
            return;
        }
        if (this.delegateToWidgetRun) {
            this.run.applyConstraints(null);
            return;
        }
        // The position comes from the one target that is not a size.
        DependencyNode position = null;
        for (DependencyNode target : this.targets) {
            if (target.type != Type.DIMENSION) {
                position = target;
            }
        }
        if (!this.readyToSolve || position == null) {
            return;
        }
        if (this.matchDimension == null) {
            resolve(position.value + this.margin);
        } else if (this.matchDimension.resolved) {
            // Position 10, margin 0, factor 1 and size 30 resolve to 40. An unresolved size leaves
            // the node open until the size's own resolve calls update.
            resolve(position.value + this.margin + this.matchFactor * this.matchDimension.value);
        }
    }

    /**
     * Forgets the value and every link; the wrap value stays.
     */
    void clear() {
        this.targets.clear();
        this.dependencies.clear();
        // margin, matchFactor and type survive as well; the next setTarget or addMatch overwrites
        // margin and factor.
        this.value = 0;
        this.resolved = false;
        this.readyToSolve = false;
        this.delegateToWidgetRun = false;
        this.updateDelegate = null;
        this.matchDimension = null;
    }
}
