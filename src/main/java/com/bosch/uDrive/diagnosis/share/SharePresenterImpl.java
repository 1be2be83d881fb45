/*
 * Presenter for the diagnosis share screen. It validates each address edit after stripping leading
 * and trailing whitespace, and toggles the send button and the error to match. On send it reads
 * the settings from the view, then on an I/O thread exports one or two files, archives them and
 * deletes the originals. It then collects user and vehicle fields and, back on the main thread,
 * asks the view to open the mail composer. Analytics records each send click and each resume.
 */
package com.bosch.uDrive.diagnosis.share;

import com.bosch.uDrive.BuildInfo;
import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.diagnosis.share.archive.ReportArchiver;
import com.bosch.uDrive.diagnosis.share.csv.ChargingLocationsExport;
import com.bosch.uDrive.diagnosis.share.csv.VehicleDataExport;
import com.bosch.uDrive.diagnosis.share.model.ShareSettings;
import com.bosch.uDrive.diagnosis.share.validation.WorkshopEmailValidator;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.model.UserData;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.UserDataDataSource;

import rx.Observable;
import rx.Subscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

class SharePresenterImpl extends BasePresenter<DiagnosisShareContract.ShareView> implements DiagnosisShareContract.SharePresenter {

    private final WorkshopEmailValidator validator;

    private final ReportArchiver zipBuilder;

    private final VehicleDataExport primaryFileBuilder;

    private final ChargingLocationsExport optionalFileBuilder;

    private final TechnicalVehicleInformationRepository vehicleInfoRepository;

    private final UserDataDataSource userDataRepository;

    private final AnalyticsTracker screenTracker;

    /**
     * Possessive patterns that match all whitespace at the start or at the end of the text;
     * onEmailChanged uses them to detect and remove surrounding spaces.
     */
    private final Pattern leadingSpacePattern;

    private final Pattern trailingSpacePattern;

    SharePresenterImpl(
            final WorkshopEmailValidator validator,
            final ReportArchiver zipBuilder,
            final VehicleDataExport primaryFileBuilder,
            final ChargingLocationsExport optionalFileBuilder,
            final TechnicalVehicleInformationRepository vehicleInfoRepository,
            final UserDataDataSource userDataRepository,
            final AnalyticsTracker screenTracker) {

        this.validator = validator;
        this.zipBuilder = zipBuilder;
        this.primaryFileBuilder = primaryFileBuilder;
        this.optionalFileBuilder = optionalFileBuilder;
        this.vehicleInfoRepository = vehicleInfoRepository;
        this.userDataRepository = userDataRepository;
        this.screenTracker = screenTracker;

        leadingSpacePattern = Pattern.compile("^\\s++");
        trailingSpacePattern = Pattern.compile("\\s++$");
    }

    /**
     * Called from prepareShare with the settings' share flag as copyToCc, so a CC address is added
     * only when that switch is on.
     */
    private ShareRequest createRequest(final File file,
                                       final String email, final boolean copyToCc) {

        // Both repositories are read on the worker thread at send time, so the mail reflects the
        // current vehicle and user at that moment.
        final TechnicalVehicleInformation information = vehicleInfoRepository.getCurrent();
        final UserData userId = userDataRepository.getCurrentId();
        // Names are joined with one space; for example, first name Ada and last name Lee give Ada
        // Lee.
        final String userName = userId.getFirstName() + " " + userId.getLastName();
        final String oemId = information.getHMIOemId().toString();
        final String oemVariantId = information.getOemVariantId();
        final String vehicleType = information.getHMIVehicleType().toString();

        return new ShareRequest(file, email, copyToCc, userName, oemId, oemVariantId, vehicleType);
    }

    private File zipFiles(final List<File> files, final String email) {

        // The archive is built first. If archive throws, the inputs are not deleted and the error
        // goes to the subscriber's onError.
        final File result = zipBuilder.archive(email, files.toArray(new File[files.size()]));

        // Try to delete all intermediary files.
        for (final File file : files) {
            // Each input that still exists is deleted and the result of delete is ignored. Only
            // the archive is kept for the mail.
            if (file.exists()) {
                file.delete();
            }
        }

        return result;
    }

    private Observable<ShareRequest> prepareShare(final ShareSettings settings) {

        // The three steps run in order inside one stream: collect the files, archive them with the
        // address passed to the archiver, then build the request. An exception in any step skips
        // the remaining steps.
        return Observable.just(settings)
                .map(shareSettings -> collectFiles(shareSettings))
                .map(files -> zipFiles(files, settings.getEmail()))
                .map(zipped -> createRequest(zipped, settings.getEmail(), settings.isShareWithBosch()));
    }

    private List<File> collectFiles(final ShareSettings settings) {

        // The primary export is always first. The location export is added only when location
        // sharing is on, which gives one or two files.
        final List<File> files = new ArrayList<>();
        files.add(primaryFileBuilder.export(settings));

        if (settings.isLocationShared()) {
            files.add(optionalFileBuilder.export(settings));
        }

        return files;
    }

    private void share() {

        // Settings are read from the view on the calling thread before the stream starts. Export
        // and archiving run on the I/O scheduler, and the result is delivered on the main thread,
        // where the view may be touched.
        prepareShare(getView().getShareSettings())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShareRequest>() {

                    @Override
                    public void onNext(final ShareRequest request) {
                        openComposer(request);
                    }

                    // Helper on the subscriber that adds the build stamp to the request's fields.
                    public void openComposer(ShareRequest request) {
                        getView().openEmailComposer(
                                request.getFile(),
                                request.getEmail(),
                                request.isCopyToCc(),
                                request.getUserName(),
                                request.getOemId(),
                                request.getOemVariantId(),
                                request.getVehicleType(),
                                BuildInfo.buildStamp);
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        Timber.d(throwable);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void onSendClicked() {
        // share() returns as soon as the stream is subscribed, so the click is tracked before the
        // composer opens.
        share();
        screenTracker.trackButton(AnalyticsEvents.ButtonEvent.DIAGNOSIS_SHARE);
    }

    @Override
    public void onEmailChanged(final String newText) {
        final String newTextWithoutLeadingSpaces =
                leadingSpacePattern.matcher(newText).replaceFirst("");
        final String newTextWithoutSpaces =
                trailingSpacePattern.matcher(newTextWithoutLeadingSpaces).replaceFirst("");
        // Text that needed stripping is not validated in this call. The rewrite fires the text
        // watcher, which calls back here with the clean text.
        if (!newText.equals(newTextWithoutSpaces)) {
            getView().setEmailText(newTextWithoutSpaces);
        } else if (validator.isValid(newText.trim())) {
            getView().clearEmailError();
            getView().setSendEnabled(true);
        } else {
            getView().showEmailError();
            getView().setSendEnabled(false);
        }
    }

    @Override
    public void onResume() {
        // Called from the activity's onResume, so every return to the screen counts as a screen
        // view.
        screenTracker.trackScreen(AnalyticsEvents.ScreenEvent.SHARING_DIAGNOSIS);
    }

    /**
     * Carries the archive and the mail fields from the worker thread to the main-thread
     * subscriber. Each field is final and set once in the constructor.
     */
    private static class ShareRequest {
        final File file;
        final String email;
        final boolean copyToCc;
        final String userName;
        final String oemId;
        final String oemVariantId;
        final String vehicleType;


        ShareRequest(File file,
                     String email, boolean copyToCc, String userName, String oemId, String oemVariantId, String vehicleType) {
            this.file = file;
            this.email = email;
            this.copyToCc = copyToCc;
            this.userName = userName;
            this.oemId = oemId;
            this.oemVariantId = oemVariantId;
            this.vehicleType = vehicleType;

        }

        File getFile() {
            return file;
        }

        String getEmail() {
            return email;
        }

        boolean isCopyToCc() {
            return copyToCc;
        }

        String getUserName() {
            return userName;
        }

        String getOemId() {
            return oemId;
        }

        String getOemVariantId() {
            return oemVariantId;
        }

        String getVehicleType() {
            return vehicleType;
        }

    }
}
