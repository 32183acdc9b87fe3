/*
 * Carries a week number, set directly or through its constructor.
 */
package app.tracker;

public class WeekAdvice {

    public int week;

    public WeekAdvice(){}

    public WeekAdvice(int week, String advice) {
        this.week = week;
    }
}
