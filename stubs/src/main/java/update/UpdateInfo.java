// Stand-in for Play Core's AppUpdateInfo: 1 no update, 2 update available, 3 update in progress.
package update;

public final class UpdateInfo {
    public final int availability;

    public UpdateInfo(int availability) {
        this.availability = availability;
    }
}
