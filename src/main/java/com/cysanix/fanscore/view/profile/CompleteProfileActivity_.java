/*
 * Binds the profile completion screen. init_ assigns resources, collaborators and any state kept
 * from a previous instance. Setting the layout then triggers onViewChanged, which looks up the
 * form's views and attaches click, editor-action, text and focus listeners that forward to the
 * parent's handlers. It then runs the parent's setup steps. The order matters: init_ runs before
 * super.onCreate and before any view exists, and views are bound only after setContentView. A
 * holder kept across configuration changes carries the picture bitmap and the profile update
 * builder alongside whatever the parent itself retains, and the options menu sends home and done
 * to the parent's methods.
 */
package com.cysanix.fanscore.view.profile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanix.fanscore.internal.animation.AnimationManager_;
import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.service.ProfileService_;
import com.cysanix.fanscore.service.request.profile.model.ProfileUpdate;
import com.cysanix.fanscore.service.response.profile.ProfileResponseHandler_;
import com.cysanix.fanscore.service.response.profile.UpdateProfileResponseHandler_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The class to start via intent(). It fills the fields EditProfileActivity declares, joins the
 * form's listeners to its methods, reports each filled field as focus leaves it and handles the
 * options menu for CompleteProfileActivity.
 */
public final class CompleteProfileActivity_
    extends CompleteProfileActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered during init_; each setContentView overload tells it the
     * views changed, which calls onViewChanged on this activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While init_ runs, this activity's notifier is current, so the listener registered there
        // is this instance. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ comes before super.onCreate, so the resources, collaborators and restored state
        // are already assigned when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the old notifier back keeps later registrations made elsewhere out of this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, which binds the form and runs its setup.
        setContentView(R.layout.activity_edit_profile);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getResources();
        // Read here, before any view exists, so the array is set by the time onViewChanged runs
        // the field setup.
        genderOptions = resources_.getStringArray(R.array.gender_options);
        inputMethodManager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Only holds a value after a configuration change. It carries the chosen picture and the
        // builder with the user's edits over from the previous instance.
        NonConfigurationInstancesHolder nonConfigurationInstances_ = ((NonConfigurationInstancesHolder) super.getLastCustomNonConfigurationInstance());
        // The lookup above calls super on purpose: this class overrides
        // getLastCustomNonConfigurationInstance to unwrap the holder, so only the super call
        // returns the holder itself. On a first start it is null and neither field is assigned
        // here.
        if (nonConfigurationInstances_ != null) {
            profileImageBitmap = nonConfigurationInstances_.profileImageBitmap;
            profileUpdateBuilder = nonConfigurationInstances_.profileUpdateBuilder;
        }
        // Each collaborator comes from its generated class's getInstance_, given this activity as
        // context.
        injector = Injector_.getInstance_(this);
        bus = FanScoreBus_.getInstance_(this);
        tracker = FanScoreTracker_.getInstance_(this);
        animationManager = AnimationManager_.getInstance_(this);
        profileService = ProfileService_.getInstance_(this);
        updateResponseHandler = UpdateProfileResponseHandler_.getInstance_(this);
        responseHandler = ProfileResponseHandler_.getInstance_(this);
        // Runs last, after injector is assigned, and supplies service through the component.
        onInjectDependencies();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The content must be in place before notifying, because onViewChanged finds the views
        // with findViewById on this activity.
        super.setContentView(layoutResID);
        // Every call reruns onViewChanged, so setting content a second time binds the views again
        // and repeats every initialise step.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        // Same order as the layout-id overload: set the content, then bind it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Covering this overload too means every way of setting content binds the form.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * The builder targets this generated class rather than CompleteProfileActivity, so init_ and
     * the view binding run when the screen starts.
     */
    public static CompleteProfileActivity_$IntentBuilder_ intent(Context context) {
        return new CompleteProfileActivity_$IntentBuilder_(context);
    }

    /**
     * Same builder, created from a support fragment instead of a context.
     */
    public static CompleteProfileActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new CompleteProfileActivity_$IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup yields null when the current layout has no view with that id; the listener
        // blocks below check for that, while the fields keep whatever was found.
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        background = ((ImageView) hasViews.findViewById(R.id.background));
        profileImage = ((ImageView) hasViews.findViewById(R.id.profileImage));
        formLayout = ((LinearLayout) hasViews.findViewById(R.id.formLayout));
        emailField = ((EditText) hasViews.findViewById(R.id.emailField));
        usernameField = ((EditText) hasViews.findViewById(R.id.usernameField));
        firstNameField = ((EditText) hasViews.findViewById(R.id.firstNameField));
        lastNameField = ((EditText) hasViews.findViewById(R.id.lastNameField));
        genderField = ((EditText) hasViews.findViewById(R.id.genderField));
        countryField = ((EditText) hasViews.findViewById(R.id.countryField));
        cityField = ((EditText) hasViews.findViewById(R.id.cityField));
        dobField = ((EditText) hasViews.findViewById(R.id.dobField));
        submitButton = ((Button) hasViews.findViewById(R.id.submit));
        progressView = ((ProgressView) hasViews.findViewById(R.id.progressView));
        toolbarProgressView = ((ProgressView) hasViews.findViewById(R.id.toolbarProgressView));
        // Kept in a local rather than a field, since it is needed only to attach its click
        // listener.
        View view_shuffleAvatar = hasViews.findViewById(R.id.shuffleAvatar);
        if (genderField != null) {
            // setOnClickListener replaces any earlier click listener, so binding again still
            // leaves one per view.
            genderField.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CompleteProfileActivity_.this.selectGender();
                }

            });
        }
        if (countryField != null) {
            countryField.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CompleteProfileActivity_.this.selectCountry();
                }

            });
        }
        if (dobField != null) {
            dobField.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CompleteProfileActivity_.this.selectDate();
                }

            });
        }
        if (view_shuffleAvatar != null) {
            view_shuffleAvatar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CompleteProfileActivity_.this.shuffleAvatar();
                }

            });
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CompleteProfileActivity_.this.submit();
                }

            });
        }
        if (lastNameField != null) {
            lastNameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    // Returning true consumes every editor action whatever actionId is, so the
                    // keyboard's default handling, such as moving to the next field, does not run;
                    // the parent's handler is given the id.
                    CompleteProfileActivity_.this.onLastNameNextPressed(actionId);
                    return true;
                }

            });
        }
        if (cityField != null) {
            cityField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    // The city field consumes every action the same way and passes its id on.
                    CompleteProfileActivity_.this.onCityNextPressed(actionId);
                    return true;
                }

            });
        }
        if (emailField != null) {
            // addTextChangedListener adds rather than replaces, so each further run of
            // onViewChanged puts another watcher on the same field.
            emailField.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // s is the field's whole text after the change, and this runs on every
                    // keystroke and also when code sets the text.
                    CompleteProfileActivity_.this.onEmailChanged(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });
        }
        if (usernameField != null) {
            usernameField.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    CompleteProfileActivity_.this.onUsernameChanged(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });
        }
        if (firstNameField != null) {
            firstNameField.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    CompleteProfileActivity_.this.onFirstNameChanged(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });
        }
        if (lastNameField != null) {
            lastNameField.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The last-name field has both the editor-action listener above and this
                    // watcher; each goes to a different handler.
                    CompleteProfileActivity_.this.onLastNameChanged(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });
        }
        if (cityField != null) {
            cityField.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    CompleteProfileActivity_.this.onCityChanged(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });
        }
        if (emailField != null) {
            // Fires both when the field gains and when it loses focus, so the handler gets
            // hasFocus to tell them apart; for example, tapping from email to username delivers
            // false here.
            emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    CompleteProfileActivity_.this.onEmailFocusChanged(hasFocus);
                }

            });
        }
        if (usernameField != null) {
            // Like the click listener, setOnFocusChangeListener replaces the earlier one, so a
            // second binding leaves one focus listener per field.
            usernameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    CompleteProfileActivity_.this.onUsernameFocusChanged(hasFocus);
                }

            });
        }
        if (firstNameField != null) {
            firstNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    CompleteProfileActivity_.this.onFirstNameFocusChanged(hasFocus);
                }

            });
        }
        if (lastNameField != null) {
            lastNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    CompleteProfileActivity_.this.onLastNameFocusChanged(hasFocus);
                }

            });
        }
        if (cityField != null) {
            cityField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    CompleteProfileActivity_.this.onCityFocusChanged(hasFocus);
                }

            });
        }
        // The setup runs in the order EditProfileActivity declares it, the screen's own tracking
        // last. The validator exists before the profile load fills the fields.
        initialiseValidator();
        initialiseToolbar();
        initialiseBackground();
        initialiseProfileUpdate();
        initialiseProfileImage();
        initialiseGenderField();
        initialiseCountryField();
        initialiseDobField();
        trackScreen();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_edit_profile, menu);
        // Kept so the validation result can show or hide the done item.
        doneMenuItem = menu.findItem(R.id.doneMenuItem);
        // doneMenuItem stays null until the menu is first created, so code reading it before then
        // must allow for null.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items not listed here fall through to the superclass.
        boolean _handled = true;
        int _itemId = item.getItemId();
        // For example, the toolbar's up arrow arrives as android.R.id.home and goes to
        // homeSelected; both listed ids return true.
        switch (_itemId) {
            case android.R.id.home:
                homeSelected();
                break;
            case R.id.doneMenuItem:
                // The done item and the submit button both call submit, so they act alike.
                submit();
                break;
            default:
                _handled = super.onOptionsItemSelected(item);
                break;
        }
        return _handled;
    }

    /**
     * Unwraps the holder, so callers get only what the parent retained and never the holder
     * itself.
     */
    @Override
    public Object getLastCustomNonConfigurationInstance() {
        NonConfigurationInstancesHolder nonConfigurationInstances_ = ((NonConfigurationInstancesHolder) super.getLastCustomNonConfigurationInstance());
        // Without this unwrap the parent would receive the holder instead of its own retained
        // object.
        if (nonConfigurationInstances_ == null) {
            // Null on a first start, when nothing was retained.
            return null;
        }
        return nonConfigurationInstances_.superNonConfigurationInstance;
    }

    @Override
    public NonConfigurationInstancesHolder onRetainCustomNonConfigurationInstance() {
        NonConfigurationInstancesHolder holder = new NonConfigurationInstancesHolder();
        // The parent's retained object is saved first, so the unwrapping getter can hand it back
        // to the parent in the next instance.
        holder.superNonConfigurationInstance = super.onRetainCustomNonConfigurationInstance();
        // The bitmap and builder are stored by reference, so the next instance carries on with the
        // same objects and the user's unsaved edits.
        holder.profileImageBitmap = profileImageBitmap;
        holder.profileUpdateBuilder = profileUpdateBuilder;
        return holder;
    }

    /**
     * Being static, it holds no reference to the outgoing activity while it is kept across the
     * change.
     */
    static class NonConfigurationInstancesHolder {

        public Bitmap profileImageBitmap;
        public ProfileUpdate.Builder profileUpdateBuilder;
        public Object superNonConfigurationInstance;

    }

}
