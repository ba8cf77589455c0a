/*
 * Piecewise-linear path through an array of vector points, parameterised by distance along the
 * path. set stores the points and precomputes the total length; valueAt turns t in [0,1] into a
 * distance, and interpolate finds the segment holding that distance through searchForPrevIndex and
 * blends its two endpoints. The last segment found is cached in _tmpIndex, _prevPos and _nextPos,
 * which interpolate then reads. With continuous set, a closing segment from the last point back to
 * the first is added. set must run before valueAt.
 */
package com.ZenteVel.helper;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Path;
import com.badlogic.gdx.math.Vector;

public class LinearPath<T extends Vector<T>> implements Path<T>
{
    public T[] points;
    public boolean continuous;

    /**
     * Scratch vector copied from the first point in set and passed to linear, which overwrites it.
     */
    private T tmp;
    private T tmp2;

    /**
     * Start and end distances of the cached segment; with _tmpIndex at -1 the cache is empty.
     */
    float _prevPos;
    float _nextPos;
    int _tmpIndex;
    private float _totalLength = 0;

    public LinearPath ()
    {
        _prevPos = -1f;
        _nextPos = -1f;
        _tmpIndex = -1;
    }

    public LinearPath (T[] controlPoints)
    {
        this();
        set(controlPoints, false);
    }

    public LinearPath (T[] controlPoints, boolean continuous)
    {
        this();
        set(controlPoints, continuous);
    }

    public LinearPath<T> set (T[] points)
    {
        return set(points, false);
    }

    public LinearPath<T> set (T[] points, boolean continuous)
    {
        if (tmp == null)
        {
            // The array must be non-empty, because the copy is taken from points[0].
            tmp = points[0].cpy();
        }
        if (tmp2 == null)
        {
            tmp2 = points[0].cpy();
        }
        this.points = points;
        this.continuous = continuous;

        // GetTotalLength reads this.continuous, so this call must come after the assignment above.
        _totalLength = GetTotalLength(points);
        // The cached segment belongs to the old points, so it is dropped here.
        _tmpIndex = -1;

        return this;
    }

    public static <T extends Vector<T>> T linear (T out, float t, T p0, T p1, T tmp)
    {
        // Computes p0*(1-t) + p1*t; for example t=0.25, p0=(0,0) and p1=(4,0) give (1,0).
        return out.set(p0).scl(1f - t).add(tmp.set(p1).scl(t));
    }

    public static <T extends Vector<T>> T calculate (T out, int i, T[] points, boolean continuous, T tmp)
    {
        return out;
    }

    @Override
    public float approximate (T in)
    {
        return 0;
    }

    @Override
    public float locate (T in)
    {
        return approximate(in);
    }

    @Override
    public float approxLength (int samples)
    {
        // samples is ignored; the length was fixed in set.
        return _totalLength;
    }

    @Override
    public T derivativeAt (T out, float t)
    {
        return null;
    }

    private float GetTotalLength(T[] points)
    {
        float totalLength = 0;
        int n = points.length;

        int c = 0;
        if (continuous)
            c++;
        // Continuous adds one pass where i equals n, so the modulo pairs the last point with the
        // first. For (0,0),(3,0),(3,4) that gives 3+4=7, plus 5 when continuous, so 12.
        for (int i = 1; i < n + c; i++)
        {
            T a = points[(i - 1) % n];
            T b = points[i % n];
            float length = a.cpy().dst(b);
            totalLength += length;
        }

        return totalLength;
    }

    private int searchForPrevIndex(float pos)
    {
        // A distance still inside the cached segment skips the search.
        if (_tmpIndex != -1 && pos <= _nextPos && pos >= _prevPos)
        {
            return _tmpIndex;
        }

        float nextLength = 0;
        int n = points.length;

        int c = 0;
        if (continuous)
            c++;
        for (int i = 1; i < n + c; i++)
        {
            T a = points[(i - 1) % n];
            T b = points[i % n];
            float length = a.cpy().dst(b);
            float prevPos = nextLength;
            nextLength += length;

            // Both bounds are inclusive, so a distance exactly on a shared point matches the
            // earlier segment.
            if (pos <= nextLength && pos >= prevPos)
            {
                _prevPos = prevPos;
                _nextPos = nextLength;
                _tmpIndex = i - 1;
                return _tmpIndex;
            }
        }

        return 0;
    }

    @Override
    public T valueAt (T out, float t)
    {
        // With a total of 12, t=0.5 gives 6, which lies in segment 3..7 (index 1).
        float pos = MathUtils.clamp(t, 0, 1) * _totalLength;

        interpolate(out, pos);

        return out;
    }

    public void interpolate (T out, float curr_pos)
    {
        int i = searchForPrevIndex(curr_pos);
        int n = points.length;

        T prev = points[i % n];
        T next = points[(i + 1) % n];
        float prevPos = _prevPos;
        float nextPos = _nextPos;

        float length = nextPos - prevPos;

        float pos = curr_pos - prevPos;

        // In that example (6-3)/4 = 0.75, so the result is (3,3).
        float norm = (1f / length) * pos;

        linear(out, norm, prev, next, tmp);
    }
}
