/*
 * Holds one kick-counter row as public mutable fields; the constructor takes date before quantity,
 * unlike the field order.
 */
package app.tracker;

public class KickRecord {
    public int id;
    public int week;
    public int quantity;
    public String duration;
    public String date;
    public KickRecord(int id, int week, String date, int quantity,String duration){
        this.id= id;
        this.week = week;
        this.date = date;
        this.quantity = quantity;
        this.duration = duration;
    }
}
