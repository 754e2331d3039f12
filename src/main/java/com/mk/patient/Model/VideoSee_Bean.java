/*
 * Records a videoId with duration, forStart and watchLocation values; the numeric fields are
 * boxed, so each one stays null until set.
 */
package com.mk.patient.Model;

public class VideoSee_Bean {
    private String videoId;
    /**
     * duration and watchLocation are Long while forStart is Integer; unboxing any unset one into a
     * primitive throws NullPointerException.
     */
    private Long duration;
    private Integer forStart;
    private Long watchLocation;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Integer getForStart() {
        return forStart;
    }

    public void setForStart(Integer forStart) {
        this.forStart = forStart;
    }

    public Long getWatchLocation() {
        return watchLocation;
    }

    public void setWatchLocation(Long watchLocation) {
        this.watchLocation = watchLocation;
    }
}
