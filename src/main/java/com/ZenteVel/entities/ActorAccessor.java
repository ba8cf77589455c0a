/*
 * Lets the tween engine read and write an actor's position, rotation, alpha and scale, chosen by
 * the integer tween type constants. getValues fills the array and returns how many components it
 * wrote, one or two. setValues reads the same components back from the array in the same order, so
 * each constant must use matching indices in both methods.
 */
package com.ZenteVel.entities;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorAccessor implements TweenAccessor<Actor> {
	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;
	public static final int ROTATE = 4;
	public static final int ALPHA = 5;
	public static final int SCALE = 6;
	public static final int SCALE_X = 7;
	public static final int SCALE_Y = 8;

	public ActorAccessor() {
	}

	@Override
	public int getValues(Actor target, int tweenType, float[] returnValues) {

		// Every case overwrites the initial 2. An unknown type returns -1 once the assertion is
		// skipped, as happens when assertions are disabled.
		int returnValue = 2;

		switch (tweenType) {
		case POSITION_X:
			returnValues[0] = target.getX();
			returnValue = 1;
			break;
		case POSITION_Y:
			returnValues[0] = target.getY();
			returnValue = 1;
			break;
		case POSITION_XY:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			returnValue = 2;
			break;
		case ROTATE:
			returnValues[0] = target.getRotation();
			returnValue = 1;
			break;
		case ALPHA:
			returnValues[0] = target.getColor().a;
			returnValue = 1;
			break;
		case SCALE:
			returnValues[0] = target.getScaleX();
			returnValues[1] = target.getScaleY();
			returnValue = 2;
			break;
		case SCALE_X:
			returnValues[0] = target.getScaleX();
			returnValue = 1;
			break;
		case SCALE_Y:
			returnValues[0] = target.getScaleY();
			returnValue = 1;
			break;
		default:
			assert (false);
			returnValue = -1;
			break;
		}
		;

		return returnValue;
	}

	@Override
	public void setValues(Actor target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_X:
			target.setX(newValues[0]);
			break;

		case POSITION_Y:
			target.setY(newValues[0]);
			break;
		case POSITION_XY:
			target.setX(newValues[0]);
			target.setY(newValues[1]);
			break;

		case ROTATE:
			target.setRotation(newValues[0]);
			break;
		case ALPHA:
			// Alpha is written straight into the actor's colour object rather than through a
			// setter.
			target.getColor().a = newValues[0];
			break;
		case SCALE:
			target.setScaleX(newValues[0]);
			target.setScaleY(newValues[1]);
			break;
		case SCALE_X:
			target.setScaleX(newValues[0]);
			break;
		case SCALE_Y:
			target.setScaleY(newValues[0]);
			break;
		default:
			assert false;
			;
			break;
		}
		;
	}

}
