// Stand-in for the ad SDK's log context, sent along with each clearcut event: no served package has it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class LogContext implements Parcelable {
    public static final Creator<LogContext> CREATOR = new Creator<LogContext>() {
        @Override
        public LogContext createFromParcel(Parcel in) {
            return new LogContext();
        }

        @Override
        public LogContext[] newArray(int size) {
            return new LogContext[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
