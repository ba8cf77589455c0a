/*
 * Stores a time of day as milliseconds since midnight, always kept between 0 and 86,399,999.
 * Constructors and setters fold out-of-range input into that range. The raise and reduce methods
 * change the value in place and return this for chaining. The getters split the value into its
 * parts with integer arithmetic.
 */
package com.ZenteVel.game;

public class DayTime
{
    /**
     * Invariant: 0 <= m_miliseconds < 86,400,000.
     */
    private long m_miliseconds;

    /**
     * Creates DailyTime (Hour: 0, Minute: 0, Second: 0, MiliSeconds: 0)
     */
    public DayTime( )
    {
        setTime( 0 );
    }

    public DayTime( long miliseconds )
    {
        setTime( miliseconds );
    }

    public DayTime( int hour, int minute, int second, int milisecond )
    {
        setTime( hour, minute, second, milisecond );
    }

    public void setTime( int hour, int minute, int second, int milisecond )
    {
        // Each out-of-range part becomes 0 on its own, so (25, 30, 0, 0) gives 00:30:00.000.
        m_miliseconds = (long)ToMilliSeconds(
                hour < 0 || hour >= 24 ? 0 : hour,
                minute < 0 || minute >= 60 ? 0 : minute,
                second < 0 || second >= 60 ? 0 : second,
                milisecond < 0 || milisecond >= 1000 ? 0 : milisecond
        );
    }

    /**
     * Wraps into one day; for example, 90,000,000 becomes 3,600,000 (01:00), and -1 becomes
     * 86,399,999 (23:59:59.999).
     */
    public void setTime( long miliseconds )
    {
        m_miliseconds = miliseconds;
        m_miliseconds = Math.floorMod( m_miliseconds, (long)DayToMilliSeconds( 1 ) );
    }

    public boolean isEquals( DayTime rhs )
    {
        return m_miliseconds == rhs.m_miliseconds;
    }

    public boolean isNotEquals( DayTime rhs )
    {
        return !isEquals( rhs );
    }

    public boolean isLess( DayTime rhs )
    {
        return m_miliseconds < rhs.m_miliseconds;
    }

    public boolean isBiggerOrEqual( DayTime rhs )
    {
        return !isLess( rhs );
    }

    public boolean isBigger( DayTime rhs )
    {
        return m_miliseconds > rhs.m_miliseconds;
    }

    public boolean isLessOrEqual( DayTime rhs )
    {
        return !isBigger( rhs );
    }

    public DayTime raise()
    {
        // Going through setTime wraps the value: 86,399,999 becomes 86,400,000 and then 0.
        setTime( ++m_miliseconds );
        return this;
    }

    public DayTime reduce()
    {
        if ( m_miliseconds == 0 )
        {
            // Wraps by hand from midnight to 86,399,999, which keeps the invariant without calling
            // setTime.
            m_miliseconds = (int)DayToMilliSeconds( 1 ) - 1;
        }
        else
        {
            --m_miliseconds;
        }
        return this;
    }

    public DayTime raise( long miliseconds )
    {
        setTime( m_miliseconds += miliseconds );
        return this;
    }

    /**
     * Wraps at midnight: 0 - 1 becomes 86,399,999.
     */
    public DayTime reduce( long miliseconds )
    {
        setTime( m_miliseconds -= miliseconds );
        return this;
    }

    public String toString()
    {
        String info = "";
        info += getHour() + ".";
        info += getMinute() + ".";
        info += getSecond() + ".";
        info += getMiliSecond();
        return info;
    }

    /**
     * Divides as long integers before widening to float, so 5,400,000 ms gives hour 1 and minute
     * 30, not 1.5.
     */
    public float getHour( ) { return getTotalMilliseconds() / 3600000; }

    public float getMinute( ) { return ( getTotalMilliseconds() % 3600000 ) / 60000; }

    public float getSecond( ) { return ( ( getTotalMilliseconds() % 3600000 ) % 60000 ) / 1000; }

    public float getMiliSecond( ) { return ( getTotalMilliseconds() % 1000 ); }

    public long getTotalMilliseconds() { return m_miliseconds; }

    public float getTotalSeconds( ) { return MillisecodsToSeconds( getTotalMilliseconds() ); }

    public static float DayToMilliSeconds( double day ) { return (float)(24.0 * day * 60.0 * 60.0 * 1000.0); }

    /**
     * The maximum valid input, 23:59:59.999, is 86,399,999 and fits in int arithmetic.
     */
    public static float ToMilliSeconds( int hour, int minute, int second, int milisecond )
    {
        return (float)(
                hour * 60 * 60 * 1000 +
                        minute * 60 * 1000 +
                        second * 1000 +
                        milisecond
        );
    }

    public static float MillisecodsToDays( long milliseconds ) { return ( milliseconds / 86400000F ); }

    public static float MillisecodsToHours( long milliseconds ) { return ( milliseconds / 3600000F ); }

    public static float MillisecodsToMinutes( long milliseconds ) { return ( milliseconds / 60000F ); }

    public static float MillisecodsToSeconds( long milliseconds ) { return ( milliseconds / 1000F ); }

    /**
     * Gives the fraction of the day that has passed; 12:00 gives 0.5.
     */
    float getNormValue()
    {
        return (float)getTotalMilliseconds() / ( 1.0f * (float)DayToMilliSeconds( 1 ) );
    }
}
