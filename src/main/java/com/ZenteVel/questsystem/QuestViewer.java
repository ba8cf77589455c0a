/*
 * Group that stacks quest labels upward and can animate them in and out with a JumpEffect. Each
 * label's place comes from the label count when it is added, and removing a label does not move
 * the remaining ones.
 */
package com.ZenteVel.questsystem;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Elastic;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Stack;

public class QuestViewer extends Group {


	private Stack<QuestLabel> _achievementLabels = null;

	private float _space = 1f;

	public QuestViewer() {
	_achievementLabels = new Stack<QuestLabel>();
	}

	/**
	 * The defaults leave the offset at zero, which skips animation, so the overloads that take no
	 * descriptor add and remove at once.
	 */
	public class FadeDesc {
	public TweenEquation tweenEquation = Elastic.OUT;
	public float duration = 1f;
	public float waitTime = 0f;
	public Vector2 offset = new Vector2(0f, 0f);
	}
	
	public void AddAchievementLabel(QuestLabel label) {
		FadeDesc fadeDesc = new FadeDesc();
		AddAchievementLabel(label,fadeDesc);
}
	public void AddAchievementLabel(QuestLabel label, FadeDesc fadeDesc) {
		_achievementLabels.add(label);
		// Uses the new label's own height, so labels of equal height line up: the third label,
		// with height 20 and spacing 1, lands at y = 42.
		label.setY(label.getHeight()
				* (_achievementLabels.size() - 1) + _space
				* (_achievementLabels.size() - 1));
		
		
		if (fadeDesc.offset.x == 0f
				&& fadeDesc.offset.y == 0f) {
			// Nothing to do
		} else {

			JumpEffect transitionEffect = new JumpEffect(
					fadeDesc.offset, fadeDesc.duration,
					fadeDesc.tweenEquation,fadeDesc.waitTime);

			// The action is attached before start because start reads the actor's position; with
			// the default start the label jumps to the offset point at once.
			label.addAction(transitionEffect);
			transitionEffect.start();

		}
		

		addActor(label);
	}

	public void RemoveAchievementLabel(QuestLabel label) {
		FadeDesc fadeDesc = new FadeDesc();
		RemoveAchievementLabel(label,fadeDesc);
	}

	public void RemoveAchievementLabel(QuestLabel label, FadeDesc fadeDesc) {
		if (fadeDesc.offset.x == 0f
				&& fadeDesc.offset.y == 0f) {
			_achievementLabels.remove(label);
			removeActor(label);
		} else {

			JumpEffect transitionEffect = new JumpEffect(
					fadeDesc.offset, fadeDesc.duration,
					fadeDesc.tweenEquation,fadeDesc.waitTime);
			transitionEffect.AddTransitionEffectListener(transitionEffect.new TransitionEffectListener() {
				
				@Override
				public void OnFinished() {
					// This runs only when the animation finishes, so the label stays in the stack
					// until then.
					_achievementLabels.remove(label);
					removeActor(label);					
				} 
			});
			label.addAction(transitionEffect);
			transitionEffect.start(false);
		}

	}
	
	public void RemoveAchievementLabel(int index) {
		if(index < 0){
			index = 0;
		}
		// On an empty stack the clamped index is -1, and get throws.
		if(index >= _achievementLabels.size()){
			index = _achievementLabels.size() -1;
		}
		RemoveAchievementLabel(_achievementLabels.get(index));
	}
	
}
