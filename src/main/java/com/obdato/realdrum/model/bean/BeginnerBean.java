package com.obdato.realdrum.model.bean;

import java.util.List;

/**
 * The notes of one lesson; each time is an offset in ms from the lesson's start.
 */
public class BeginnerBean {
    private List<DataNotes> notes;

    public List<DataNotes> getNotes() {
        return notes;
    }

    public static class DataNotes {
        private int note;
        private long time;

        public int getNote() {
            return note;
        }

        public long getTime() {
            return time;
        }
    }
}
