/*
 * Groups constraint widgets along one orientation and measures how much space they need. linkTo
 * copies this group's widgets into another group and records that group's id on each widget and
 * here. mergeWithGroups repeats the link for matching groups in a list and drops this group if it
 * is empty. measure solves the widgets with their container in a LinearSystem, keeps each widget's
 * bounds and returns the container's width or height. Ids come from a static counter shared by
 * every instance.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WidgetGroup {
    /**
     * Kept free of duplicates only when widgets are added through addWidget.
     */
    public ArrayList<Widget> widgets = new ArrayList<>();
    public boolean optimized = false;
    public int orientation;
    /**
     * Null until computeChainSize runs; after that it holds one entry per widget, in list order.
     */
    public ArrayList<WidgetBounds> measures = null;

    /**
     * -1 means not linked to any other group; linkTo sets it.
     */
    public int groupId = -1;
    public int id;
    /**
     * Each constructed group takes the next value, starting at 0.
     */
    public static int nextId = 0;

    public WidgetGroup(int orientation) {
        this.id = nextId++;
        this.orientation = orientation;
    }

    public boolean addWidget(Widget widget) {
        // Linear contains check; a widget already present is left alone and false is returned.
        if (widgets.contains(widget)) {
            return false;
        } else {
            widgets.add(widget);
        }
        return true;
    }

    public void mergeWithGroups(ArrayList<WidgetGroup> groups) {
        int length = widgets.size();
        // Only a linked, non-empty group relinks, and every group in the list whose id matches
        // receives this group's widgets.
        if (this.groupId != -1 && length > 0) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup group = groups.get(i);
                if (this.groupId == group.id) {
                    linkTo(this.orientation, group);
                }
            }
        }
        // An empty group removes itself from the caller's list; remove compares by identity,
        // because equals is not overridden.
        if (length == 0) {
            groups.remove(this);
        }
    }

    public int measure(LinearSystem system, int orientation) {
        if (widgets.size() == 0) {
            return 0;
        }
        // Assumes the first widget's parent is a ContainerWidget; the cast throws otherwise.
        return computeChainSize(system, widgets, orientation);
    }

    /**
     * Orientation 0 writes the target id to horizontalGroup and any other value writes it to
     * verticalGroup. Widgets already in the target are skipped by addWidget but still get the id.
     */
    public void linkTo(int orientation, WidgetGroup group) {
        for (Widget widget : widgets) {
            group.addWidget(widget);
            if (orientation == 0) {
                widget.horizontalGroup = group.getId();
            } else {
                widget.verticalGroup = group.getId();
            }
        }
        this.groupId = group.id;

    }

    public final int computeChainSize(LinearSystem system, ArrayList<Widget> widgets, int orientation) {
        ContainerWidget container = ((ContainerWidget) widgets.get(0).getParent());

        // Resetting first keeps constraints from an earlier solve out of this one.
        system.reset();
        container.addToSolver(system, false);
        for (int i = 0; i < widgets.size(); i++) {
            Widget widget = widgets.get(i);
            widget.addToSolver(system, false);
        }
        // Chain constraints are added only for the measured orientation, and only when the
        // container has chains in it.
        if (orientation == 0 && container.horizontalChainCount > 0) {
            ChainHelper.applyChainConstraints(container, system, widgets, 0);
        }
        if (orientation == 1 && container.verticalChainCount > 0) {
            ChainHelper.applyChainConstraints(container, system, widgets, 1);
        }
        try {
            // A solver failure is only printed; the bounds and size below are then read from
            // whatever values the system holds.
            system.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaced on every measure, so it always reflects the latest solve.
        this.measures = new ArrayList<>();
        for (int i = 0; i < widgets.size(); i++) {
            Widget widget = widgets.get(i);
            WidgetBounds bounds = new WidgetBounds(widget, system, orientation);
            this.measures.add(bounds);
        }
        if (orientation == 0) {
            int min = system.getObjectVariableValue(container.left);
            int max = system.getObjectVariableValue(container.right);
            // Reset after reading, so the solver is left empty; the bounds were already copied
            // into measures.
            system.reset();
            // Example: container left solved at 0 and right at 320 gives 320.
            return max - min;
        } else {
            // Any orientation other than 0, including 2, measures vertically.
            int min = system.getObjectVariableValue(container.top);
            int max = system.getObjectVariableValue(container.bottom);
            system.reset();
            return max - min;
        }
    }

    @Override
    public String toString() {
        // Example: a horizontal group with id 3 holding widgets a and b prints "Horizontal [3] < a
        // b >".
        String str = getOrientationName() + " [" + id + "] <";
        for (Widget widget : widgets) {
            str += " " + widget.getDebugName();
        }
        str += " >";
        return str;
    }

    public int getId() {
        return id;
    }

    public int getOrientation() {
        return orientation;
    }

    public final String getOrientationName() {
        if (orientation == 0) {
            return "Horizontal";
        }
        if (orientation == 1) {
            return "Vertical";
        }
        if (orientation == 2) {
            return "Both";
        }
        return "Unknown";
    }

    public void setOptimized(boolean value) {
        optimized = value;
    }

    public void setOrientation(int value) {
        orientation = value;
    }

    public class WidgetBounds {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public int direction;
        public int baseline;

        /**
         * A weak reference, so stored bounds do not keep the widget alive; get() may later return
         * null.
         */
        public WeakReference<Widget> widget;

        public WidgetBounds(Widget widget, LinearSystem system, int orientation) {
            this.widget = new WeakReference<>(widget);
            left = system.getObjectVariableValue(widget.left);
            top = system.getObjectVariableValue(widget.top);
            right = system.getObjectVariableValue(widget.right);
            bottom = system.getObjectVariableValue(widget.bottom);
            baseline = system.getObjectVariableValue(widget.baseline);
            // Records the orientation of the solve that produced these values.
            direction = orientation;
        }
    }
}
