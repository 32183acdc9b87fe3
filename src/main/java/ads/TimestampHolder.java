/*
 * Holds an audio device object and a timestamp object, plus frame position, nano time and latency.
 * The AudioTrack constructor pairs the track with a new AudioTimestamp and leaves the three
 * numbers at zero; the ByteBuffer constructor stores every value it receives.
 */
package ads;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import java.nio.ByteBuffer;

public final class TimestampHolder {
    public final Object device;
    public long framePosition;
    public long nanoTime;
    public long latency;
    public final Object timestamp;

    // audio track
    public TimestampHolder(AudioTrack track) {
        this.device = track;
        this.timestamp = new AudioTimestamp();
    }

    public TimestampHolder(ByteBuffer buffer, long position, long nano, long latency, ByteBuffer entry) {
        this.device = buffer;
        this.framePosition = position;
        this.nanoTime = nano;
        this.latency = latency;
        this.timestamp = entry;
    }
}
