/*
 * Declares the callbacks a loot table fires around one result evaluation.
 */
package com.ZenteVel.lootsystem;

public interface IEvaluationEvent
{
    public abstract void OnPreResultEvaluation(Object data);
    public abstract void OnHit();
    public abstract void OnPostResultEvaluation(Object data);
}
