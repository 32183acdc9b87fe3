/*
 * Holds one weight row as public mutable fields: ID, week, weight and date text.
 */
package app.tracker;

public class WeightRecord {
    public int id;
    public int week;
    public int weight;
    public String date;
    public WeightRecord(int id, int week, int weight, String date){
        this.id= id;
        this.week = week;
        this.weight = weight;
        this.date = date;
    }
}
