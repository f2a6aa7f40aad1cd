/*
 * Ties an Animator to an AnimationManager. Each value the animator reports arrives in
 * onValueUpdated, goes to the manager through g(), and then triggers the optional UpdateListener.
 */
package com.rd;

import unnamed.AnimationManager;
import unnamed.AnimationValue;
import unnamed.Animator;
import unnamed.ValueController;
import unnamed.ValueNotifier;

public class AnimationController implements ValueNotifier.Listener {

    public AnimationManager animationManager;
    public Animator animator;
    public UpdateListener listener;

    public interface UpdateListener {
        void onUpdate();
    }

    public AnimationController(UpdateListener updateListener) {
        this.listener = updateListener;
        AnimationManager manager = new AnimationManager();
        this.animationManager = manager;
        // The manager must exist first because the animator is built from manager.b(), with this
        // controller as its value listener.
        this.animator = new Animator(manager.b(), this);
    }

    @Override
    public void onValueUpdated(AnimationValue value) {
        // The manager receives the value before the listener is told, so onUpdate follows the
        // manager's handling of that value.
        this.animationManager.g(value);
        UpdateListener updateListener = this.listener;
        // The listener may be null; values still reach the manager.
        if (updateListener != null) {
            updateListener.onUpdate();
        }
    }

    public Animator getAnimator() {
        return this.animator;
    }

    public AnimationManager getAnimationManager() {
        return this.animationManager;
    }

    public ValueController getValueController() {
        return this.animationManager.b();
    }
}
