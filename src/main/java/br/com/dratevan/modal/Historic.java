/*
 * Room entity for one row of the historic table. The id is generated on insert, and newDay is
 * worked out when rows are read and never stored.
 */
package br.com.dratevan.modal;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * One stopped or finished pomodoro: timer is the time it ran ("mm:ss"), date its day
 * ("dd/MM/yyyy") and hour the moment it ended, in milliseconds.
 */
@Entity(tableName = "historic")
public class Historic {

    /**
     * When id is left at 0, Room treats it as unset and assigns the next value. Newer records
     * therefore get higher ids, which the DAO's descending order relies on.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String timer;
    private String date;
    private long hour;

    @Ignore
    private boolean newDay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public boolean isNewDay() {
        return newDay;
    }

    public void setNewDay(boolean newDay) {
        this.newDay = newDay;
    }
}
