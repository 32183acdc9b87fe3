package app.tracker;

public class WeekAdvice {

    public int value;

    public WeekAdvice(){}

    /**
     * Only the week number is kept; the advice text is not stored.
     */
    public WeekAdvice(int currentWeek, String advice) {
        this.value = currentWeek;
    }
}
