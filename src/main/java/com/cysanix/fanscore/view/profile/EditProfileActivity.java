/*
 * Loads the user's current profile, lets the user edit it in a validated form, and sends the
 * changes to the service. On its first initialisation it creates a shared ProfileUpdate.Builder
 * and fetches the profile; the success event fills the fields, and the failure event offers a
 * retry. Text handlers, the gender and country pickers, the date picker and the avatar shuffle
 * each write into that builder. Most of them also re-run the validator, whose result enables or
 * disables the submit controls. Submitting checks the username, then enqueues the built update;
 * bus events either move on to the fixtures screen or restore the button and show a dialog.
 */
package com.cysanix.fanscore.view.profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cysanix.fanscore.internal.animation.AnimationManager;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.internal.util.CountryUtil;
import com.cysanix.fanscore.internal.util.ImageUtil;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.ProfileService;
import com.cysanix.fanscore.service.request.profile.model.ProfileUpdate;
import com.cysanix.fanscore.service.response.profile.ProfileResponseHandler;
import com.cysanix.fanscore.service.response.profile.ProfileResponseHandler.ProfileRequestFailureEvent;
import com.cysanix.fanscore.service.response.profile.ProfileResponseHandler.ProfileRequestSuccessEvent;
import com.cysanix.fanscore.service.response.profile.UpdateProfileResponseHandler;
import com.cysanix.fanscore.service.response.profile.UpdateProfileResponseHandler.ProfileUpdateDuplicateEmailEvent;
import com.cysanix.fanscore.service.response.profile.UpdateProfileResponseHandler.ProfileUpdateDuplicateUsernameEvent;
import com.cysanix.fanscore.service.response.profile.UpdateProfileResponseHandler.ProfileUpdateFailureEvent;
import com.cysanix.fanscore.service.response.profile.UpdateProfileResponseHandler.ProfileUpdateSuccessEvent;
import com.cysanix.fanscore.service.response.profile.model.Profile;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rey.material.app.DatePickerDialog;
import com.rey.material.app.Dialog;
import com.rey.material.app.DatePickerDialog.OnDateChangedListener;
import com.rey.material.app.SimpleDialog.OnSelectionChangedListener;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import timber.log.Timber;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public abstract class EditProfileActivity
        extends BaseActivity
        implements Validator.ValidationListener, OnDateChangedListener {

    /**
     * Matches only a whole string of one or more ASCII letters or digits, so "fan123" passes while
     * "fan_123", "fan 12" and an empty string fail.
     */
    private static final String VALID_USERNAME_PATTERN = "^([a-zA-Z0-9]+)$";

    /**
     * Created in initialiseValidator, which must run before onResume or any change handler calls
     * validate on it.
     */
    Validator validator;

    Button submitButton;

    ProgressView progressView;

    LinearLayout formLayout;

    /**
     * Validation rules read by the validator: first name, last name, email and username must be
     * non-empty, email must be well-formed, and username needs at least 5 characters.
     */
    @NotEmpty
    EditText firstNameField;

    @NotEmpty
    EditText lastNameField;

    @Email
    @NotEmpty
    EditText emailField;

    /**
     * "abcd" fails this length rule and "abcde" passes it, but submit still applies
     * VALID_USERNAME_PATTERN on top.
     */
    @Length(min = 5)
    @NotEmpty
    EditText usernameField;

    /**
     * Gender, country and date of birth are filled from dialogs; their initialise methods make
     * these fields non-focusable.
     */
    EditText genderField;

    EditText countryField;

    EditText cityField;

    EditText dobField;

    ProgressView toolbarProgressView;

    Injector injector;

    FanScoreBus bus;

    InputMethodManager inputMethodManager;

    FanScoreTracker tracker;

    AnimationManager animationManager;

    ProfileService profileService;

    UpdateProfileResponseHandler updateResponseHandler;

    ProfileResponseHandler responseHandler;

    ImageView background;

    ImageView profileImage;

    Toolbar toolbar;

    FanScoreService service;

    /**
     * Stays null until initialiseProfileUpdate runs, which must happen before any handler writes
     * to it.
     */
    ProfileUpdate.Builder profileUpdateBuilder;

    /**
     * Set by loadUserDetails and dismissed on load success, load failure and destroy.
     */
    private ProgressDialog progressDialog;

    String[] genderOptions;

    /**
     * Either the downsized picture from the loaded profile or the resource chosen by
     * shuffleAvatar; when null, initialiseProfileImage shows the placeholder.
     */
    Bitmap profileImageBitmap;

    /**
     * Can be null, so updateSubmitButtons checks it before toggling visibility.
     */
    MenuItem doneMenuItem;

    void onInjectDependencies() {
        injector.getComponent().plus().inject(this);
    }

    void initialiseValidator() {
        validator = new Validator(this);
        // The listener callbacks below turn each validation result into enabling or disabling the
        // submit controls.
        validator.setValidationListener(this);
    }

    void initialiseToolbar() {
        setSupportActionBar(toolbar);
    }

    void initialiseBackground() {
        ColorUtil.tintDrawable(this, background.getDrawable());
    }

    void loadUserDetails() {
        // The last two arguments make the dialog indeterminate and not cancelable, so the user
        // waits until a load event dismisses it.
        progressDialog = ProgressDialog.show(this, "Please wait",
                "Loading user details", true, false);
        service.getProfile().enqueue(responseHandler);
    }

    void initialiseProfileUpdate() {
        // Only the first call creates the builder and starts the fetch; later calls keep the edits
        // already gathered.
        if (profileUpdateBuilder == null) {
            profileUpdateBuilder = new ProfileUpdate.Builder();
            loadUserDetails();
        }
    }

    void initialiseProfileImage() {
        if (profileImageBitmap != null) {
            profileImage.setImageBitmap(profileImageBitmap);
        } else {
            profileImage.setImageResource(profileService.getProfileImagePlaceholder());
        }
    }

    void initialiseGenderField() {
        disableEditingOnField(genderField);
    }

    void initialiseCountryField() {
        disableEditingOnField(countryField);
    }

    void initialiseDobField() {
        disableEditingOnField(dobField);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-validating on each resume makes the submit controls match the current field contents.
        validator.validate(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-showing loading dialog from being left attached to a
        // destroyed activity.
        dismissProgressDialog();
    }

    void onEmailChanged(CharSequence text) {
        // Each text handler copies the new value into the builder before re-validating, so the
        // builder holds what the field shows.
        profileUpdateBuilder.email(text.toString());
        validator.validate(true);
    }

    void onUsernameChanged(CharSequence text) {
        profileUpdateBuilder.username(text.toString());
        validator.validate(true);
    }

    void onFirstNameChanged(CharSequence text) {
        profileUpdateBuilder.firstName(text.toString());
        validator.validate(true);
    }

    void onLastNameChanged(CharSequence text) {
        profileUpdateBuilder.lastName(text.toString());
        validator.validate(true);
    }

    void onLastNameNextPressed(int actionId) {
        // Only the keyboard's Next action moves on; gender can't be focused, so the gender picker
        // is opened as the next step.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            inputMethodManager.hideSoftInputFromWindow(lastNameField.getWindowToken(), 0);
            selectGender();
        }
    }

    void selectGender() {
        formLayout.requestFocus();
        // Passing -1 as the selected index opens the list with nothing selected.
        final SimpleDialog dialog = (SimpleDialog) new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .items(genderOptions, -1)
                .title(getString(R.string.login_gender_hint))
                .positiveAction("Done")
                .build(this);

        dialog.onSelectionChangedListener(new OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int position, boolean selected) {
                // Only a selection updates the field and builder; a deselection callback is
                // ignored.
                if (selected) {
                    String selectedItem = genderOptions[position];
                    genderField.setText(selectedItem);
                    profileUpdateBuilder.gender(selectedItem);
                    validator.validate(true);
                }
            }
        }).positiveActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GenderSelectedEvent is posted on the bus before the dialog closes.
                bus.post(new GenderSelectedEvent());
                dialog.dismiss();
            }
        }).show();
    }

    void selectCountry() {
        formLayout.requestFocus();
        final List<String> countries = CountryUtil.getCountries();
        final SimpleDialog dialog = (SimpleDialog) new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .items(countries.toArray(new String[countries.size()]), -1)
                .title(getString(R.string.login_country_hint))
                .positiveAction("Done")
                .build(this);

        dialog.onSelectionChangedListener(new OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int position, boolean selected) {
                if (selected) {
                    // Positions index the same list that supplied the items, so position maps
                    // straight to the country name.
                    String selectedItem = countries.get(position);
                    countryField.setText(selectedItem);
                    profileUpdateBuilder.country(selectedItem);
                    validator.validate(true);
                }
            }
        }).positiveActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new CountrySelectedEvent());
                dialog.dismiss();
            }
        }).show();
    }

    void onCityChanged(CharSequence text) {
        profileUpdateBuilder.city(text.toString());
    }

    void onCityNextPressed(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Every field sits in the same activity window, so lastNameField's token still hides
            // the keyboard opened from the city field.
            inputMethodManager.hideSoftInputFromWindow(lastNameField.getWindowToken(), 0);
            selectDate();
        }
    }

    void selectDate() {
        formLayout.requestFocus();
        Calendar calendar = Calendar.getInstance();
        // Months use Calendar's zero-based values: the picker opens on 1 January 2000 and allows
        // dates from 1 January 1900 to today.
        final DatePickerDialog dialog = (DatePickerDialog) new DatePickerDialog.Builder(R.style.FanScoreAlertDialog)
                .date(1, 0, 2000)
                .dateRange(1, 0, 1900, calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR))
                .positiveAction("Done")
                .build(this);

        dialog.onDateChangedListener(this).positiveActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new DateSelectedEvent());
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onDateChanged(int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear) {
        // GregorianCalendar also takes a zero-based month, so newDay 15, newMonth 5, newYear 1990
        // gives 15 June 1990 at local midnight.
        Calendar calendar = new GregorianCalendar(newYear, newMonth, newDay);
        Date selectedDate = calendar.getTime();
        // The displayed text uses the default locale's date format, while the builder receives the
        // Date itself.
        dobField.setText(DateFormat.getDateInstance().format(selectedDate));
        profileUpdateBuilder.birthday(selectedDate);
        validator.validate(true);
    }

    void shuffleAvatar() {
        // Both the placeholder index and its decoded bitmap go into the builder; unlike the other
        // handlers this one does not re-validate.
        int randomIndex = profileService.getRandomProfileImagePlaceholderIndex();
        int profileImageResource = profileService.getProfileImagePlaceholderAtIndex(randomIndex);
        profileImage.setImageResource(profileImageResource);
        profileImageBitmap = BitmapFactory.decodeResource(getResources(), profileImageResource);
        profileUpdateBuilder.avatarIndex(randomIndex);
        profileUpdateBuilder.profilePicture(profileImageBitmap);
    }

    /**
     * Scales to a width of 100dp and keeps the aspect ratio; with a 400x600 source and 300px for
     * 100dp, the ratio is 1.5, giving 300x450.
     */
    private Bitmap downsizeProfileImage(Bitmap source) throws IOException {
        int width = ImageUtil.dpToPx(100);
        double aspectRatio = (double) source.getHeight() / source.getWidth();
        int targetHeight = (int) (width * aspectRatio);
        Bitmap result = Bitmap.createScaledBitmap(source, width, targetHeight, false);
        // When a new bitmap is made the source is recycled, so callers must use only the returned
        // bitmap.
        if (result != source) {
            // Same bitmap is returned if sizes are the same.
            source.recycle();
        }

        return result;
    }

    void submit() {
        formLayout.requestFocus();
        String username = usernameField.getText().toString();
        // matches needs the whole username to fit the pattern; a failing name shows a dialog and
        // nothing is sent.
        if (username.matches(VALID_USERNAME_PATTERN)) {
            updateProfile();
        } else {
            Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                    .message(getString(R.string.profile_invalid_username_message))
                    .title(getString(R.string.profile_invalid_username_title))
                    .positiveAction(getString(android.R.string.ok))
                    .build(this);
            dialog.positiveActionClickListener(new DismissDialogClickListener(dialog)).show();
        }
    }

    private void updateProfile() {
        // Puts the UI into its busy state; each failure handler undoes these three steps.
        animationManager.morphFromButtonToProgressView(submitButton, progressView);
        toolbarProgressView.setVisibility(View.VISIBLE);
        updateSubmitButtons(false);

        ProfileUpdate profileUpdate = profileUpdateBuilder.build();
        // The response handler keeps the update, and the success handler later reads it from the
        // event to save it.
        updateResponseHandler.setProfileUpdate(profileUpdate);
        service.updateProfile(profileUpdate.toRequestBody()).enqueue(updateResponseHandler);

    }

    @Subscribe
    public void onProfileRequestSuccess(ProfileRequestSuccessEvent event) {
        dismissProgressDialog();
        bindProfileToView(event.getProfile());
        // Validating after binding makes the submit controls reflect the loaded values.
        validator.validate(true);
    }

    /**
     * Fills the fields only; the builder is not written here.
     */
    private void bindProfileToView(Profile profile) {
        emailField.setText(profile.getEmail());
        usernameField.setText(profile.getUsername());
        firstNameField.setText(profile.getFirstName());
        lastNameField.setText(profile.getLastName());

        String gender = profile.getGender();
        if (!TextUtils.isEmpty(gender)) {
            // Upper-cases the first letter with the default locale, so "male" is shown as "Male".
            gender = gender.substring(0, 1).toUpperCase(Locale.getDefault()) + gender.substring(1);
            genderField.setText(gender);
        }

        // The stored country value is converted to a display name before it is shown.
        countryField.setText(CountryUtil.getCountryDisplayName(profile.getCountry()));
        cityField.setText(profile.getCity());
        Date birthday = profile.getBirthday();
        if (birthday != null) {
            dobField.setText(DateFormat.getDateInstance().format(birthday));
        }

        try {
            // A null decode result leaves the current image unchanged, and an IOException is only
            // logged.
            Bitmap bitmap = ImageUtil.getBitmapFromBase64(profile.getProfilePicture());
            if (bitmap != null) {
                profileImageBitmap = downsizeProfileImage(bitmap);
                profileImage.setImageBitmap(profileImageBitmap);
            }
        } catch (IOException e) {
            Timber.e(e, "Unable to load profile image");
        }
    }

    private void updateSubmitButtons(boolean enabled) {
        submitButton.setEnabled(enabled);
        if (doneMenuItem != null) {
            doneMenuItem.setVisible(enabled);
        }
    }

    @Subscribe
    public void onProfileRequestFailure(ProfileRequestFailureEvent event) {
        dismissProgressDialog();
        final Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Unable to load profile")
                .title("Sorry").positiveAction("Retry")
                .build(this);
        // Not cancelable, so only Retry closes the dialog, and Retry starts a fresh load with a
        // new progress dialog.
        dialog.setCancelable(false);
        dialog.positiveActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loadUserDetails();
            }
        }).show();
    }

    @Subscribe
    public void onProfileUpdateSuccess(ProfileUpdateSuccessEvent event) {
        // The update is saved and tracked before leaving the screen.
        profileService.saveProfileUpdate(event.getProfileUpdate());
        trackProfileUpdateEvent();

        // NEW_TASK with CLEAR_TASK clears the back stack so the fixtures screen becomes its root,
        // and finish closes this screen.
        FixturesActivity_.intent(this)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
        finish();
    }

    @Subscribe
    public void onProfileUpdateFailure(ProfileUpdateFailureEvent event) {
        // Re-enables the submit controls, hides the toolbar progress and morphs back to the button
        // so the user can resubmit.
        updateSubmitButtons(true);
        toolbarProgressView.setVisibility(View.GONE);
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Profile update request failed.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(this);
        dialog.positiveActionClickListener(new DismissDialogClickListener(dialog)).show();
    }

    @Subscribe
    public void onDuplicateUsername(ProfileUpdateDuplicateUsernameEvent event) {
        // Restores the submit controls the same way as a general failure, then explains the clash.
        updateSubmitButtons(true);
        toolbarProgressView.setVisibility(View.GONE);
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message(getString(R.string.profile_duplicate_username_message))
                .title(getString(R.string.profile_duplicate_username_title))
                .positiveAction(getString(android.R.string.ok))
                .build(this);
        dialog.positiveActionClickListener(new DismissDialogClickListener(dialog)).show();
    }

    @Subscribe
    public void onDuplicateEmail(ProfileUpdateDuplicateEmailEvent event) {
        // Restores the submit controls as in the other failure handlers.
        updateSubmitButtons(true);
        toolbarProgressView.setVisibility(View.GONE);
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("This email is already associated with an account.")
                .title("Duplicate email")
                .positiveAction(getString(android.R.string.ok))
                .build(this);
        dialog.positiveActionClickListener(new DismissDialogClickListener(dialog)).show();
    }

    void homeSelected() {
        finish();
    }

    /**
     * Subclasses supply the tracker calls; trackProfileUpdateEvent runs after a successful update.
     */
    abstract void trackScreen();

    abstract void trackProfileUpdateEvent();

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onValidationSucceeded() {
        updateSubmitButtons(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Any validation error disables the submit button and hides the done item.
        updateSubmitButtons(false);
    }

    private void disableEditingOnField(EditText textField) {
        // Clearing both flags keeps the field from taking focus by touch or keyboard, so the
        // keyboard never opens for it.
        textField.setFocusable(false);
        textField.setFocusableInTouchMode(false);
    }

    /**
     * The three events below are inner classes with protected constructors, so instances are
     * created through this activity.
     */
    public class GenderSelectedEvent extends Event {
        protected GenderSelectedEvent() {
        }
    }

    public class CountrySelectedEvent extends Event {
        protected CountrySelectedEvent() {
        }
    }

    public class DateSelectedEvent extends Event {
        protected DateSelectedEvent() {
        }
    }

}
