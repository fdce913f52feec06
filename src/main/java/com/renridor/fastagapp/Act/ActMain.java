/*
 * Serves as the home screen. bindViews wires a settings icon and eight feature cards to static
 * launch helpers, and each helper forwards to a private open method. That method hands an Intent
 * for the target screen to AdLauncher.showAdThenLaunch and then sets a slide animation. Back
 * presses never finish the screen directly; they open either a rating dialog or an exit dialog,
 * chosen by the boolean "pref_key_rate" in the PrefsStore. A submitted rating sets that
 * preference, so later back presses reach the exit dialog. onCreate must assign prefs before any
 * back press, since both paths read it.
 */
package com.renridor.fastagapp.Act;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ads.AdLauncher;
import app.ads.BannerAds;
import app.ads.NativeAds;
import androidx.appcompat.app.AppCompatActivity;
import app.core.util.prefs.PrefsStore;

import com.renridor.fastagapp.R;
import com.renridor.fastagapp.Challan.ActChallan;
import com.renridor.fastagapp.Expense.ActExpense;
import com.renridor.fastagapp.Licence.ActDL;
import com.renridor.fastagapp.Mileage.ActMileage;
import com.renridor.fastagapp.PdgPrice.ActPdgPrice;
import com.renridor.fastagapp.RtoExam.ActRtoStart;
import com.renridor.fastagapp.RtoOffice.ActRtoOffice;

public class ActMain extends AppCompatActivity {

    /**
     * Each card opens one feature screen; these fields stay null until bindViews runs from
     * onCreate.
     */
    public CardView ownerCard, licenceCard, challanCard, expenseCard, mileageCard, officeCard, examCard, pdgCard;
    /**
     * Assigned in onCreate and read by onBackPressed and by the rating dialog's submit button.
     */
    public PrefsStore prefs;
    public ImageView settingIcon;


    /**
     * Must run after setContentView(R.layout.act_main); before that, findViewById finds nothing
     * and the setOnClickListener calls below throw.
     */
    private void bindViews() {

        settingIcon = findViewById(R.id.ivSetting);
        // Every listener in this method is an anonymous class that passes ActMain.this to a static
        // launch helper, which then calls the matching private open method.
        settingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchSettings(ActMain.this);
            }
        });



        ownerCard = findViewById(R.id.cv_owner);
        ownerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchOldNew(ActMain.this);
            }
        });

        licenceCard = findViewById(R.id.cv_licence);
        licenceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchLicence(ActMain.this);
            }
        });

        challanCard = findViewById(R.id.cv_challan);
        challanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchChallan(ActMain.this);
            }
        });

        expenseCard = findViewById(R.id.cv_expense);
        expenseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchExpense(ActMain.this);
            }
        });

        mileageCard = findViewById(R.id.cv_mileage);
        mileageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMileage(ActMain.this);
            }
        });

        officeCard = findViewById(R.id.cv_office);
        officeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchRtoOffice(ActMain.this);
            }
        });

        examCard = findViewById(R.id.cv_exam);
        examCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchRtoExam(ActMain.this);
            }
        });
        pdgCard = findViewById(R.id.cv_pdg);
        pdgCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchPdgPrice(ActMain.this);
            }
        });
    }

    /**
     * The static helpers hold no logic of their own; each forwards to the private open method of
     * the activity it receives.
     */
    public static void launchSettings(ActMain activity) {
        activity.openSettings();
    }

    public static void launchOldNew(ActMain activity) {
        activity.openOldNew();
    }

    public static void launchLicence(ActMain activity) {
        activity.openLicence();
    }

    public static void launchChallan(ActMain activity) {
        activity.openChallan();
    }

    public static void launchExpense(ActMain activity) {
        activity.openExpense();
    }

    public static void launchMileage(ActMain activity) {
        activity.openMileage();
    }

    public static void launchRtoOffice(ActMain activity) {
        activity.openRtoOffice();
    }

    public static void launchRtoExam(ActMain activity) {
        activity.openRtoExam();
    }
    public static void launchPdgPrice(ActMain activity) {
        activity.openPdgPrice();
    }



    /**
     * Each open method follows the same two steps. The Intent goes to showAdThenLaunch rather than
     * to a direct startActivity, so AdLauncher decides what happens before the target screen
     * appears.
     */
    private void openSettings() {
        AdLauncher.showAdThenLaunch(this, new Intent(this, ActSetting.class));
        // overridePendingTransition applies to the start or finish requested just before it, so it
        // stays directly after the launch call in every open method.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }



    private void openOldNew() {
        AdLauncher.showAdThenLaunch(this, new Intent(this, ActOldNew.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openLicence() {
        AdLauncher.showAdThenLaunch(this, new Intent(this, ActDL.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openChallan() {
        AdLauncher.showAdThenLaunch(this, new Intent(this, ActChallan.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openExpense() {
        AdLauncher.showAdThenLaunch(this, new Intent(this, ActExpense.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openMileage() {
        AdLauncher.showAdThenLaunch(this, new Intent(this, ActMileage.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openRtoOffice() {
        AdLauncher.showAdThenLaunch(this, new Intent(this, ActRtoOffice.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openRtoExam() {
        AdLauncher.showAdThenLaunch(this, new Intent(this, ActRtoStart.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
    private void openPdgPrice() {
        AdLauncher.showAdThenLaunch(this, new Intent(this, ActPdgPrice.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Shows a full-screen rating dialog with a native ad. state[0] becomes true for a four- or
     * five-star choice, and state[1] becomes true once any star is touched. An array is used
     * because the anonymous listeners can only capture effectively final locals, yet they must
     * change these flags.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showRateDialog() {
        final boolean[] state = {false, false};
        final Dialog dialog = new Dialog(this, R.style.mainCustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dg_rate);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With both set to false, the back key and outside taps leave the dialog open, so only
        // Later or Submit closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        new NativeAds().showBigNativeAd(this, dialog.findViewById(R.id.fl_native_rate));


        final ImageView star1 = dialog.findViewById(R.id.ivStar1);
        final ImageView star2 = dialog.findViewById(R.id.ivStar2);
        final ImageView star3 = dialog.findViewById(R.id.ivStar3);
        final ImageView star4 = dialog.findViewById(R.id.ivStar4);
        final ImageView star5 = dialog.findViewById(R.id.ivStar5);

        // Each star's listener fills that star and every star before it, empties the rest and sets
        // the flags. Returning false leaves the event unconsumed, and the listener runs on every
        // motion event of the same touch, repainting the same state each time.
        star1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                star1.setImageResource(R.drawable.star_fill);
                star2.setImageResource(R.drawable.star_empty);
                star3.setImageResource(R.drawable.star_empty);
                star4.setImageResource(R.drawable.star_empty);
                star5.setImageResource(R.drawable.star_empty);
                // One to three stars count as a low rating: state becomes {false, true}.
                state[0] = false;
                state[1] = true;
                return false;
            }
        });

        star2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                star1.setImageResource(R.drawable.star_fill);
                star2.setImageResource(R.drawable.star_fill);
                star3.setImageResource(R.drawable.star_empty);
                star4.setImageResource(R.drawable.star_empty);
                star5.setImageResource(R.drawable.star_empty);
                state[0] = false;
                state[1] = true;
                return false;
            }
        });

        star3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                star1.setImageResource(R.drawable.star_fill);
                star2.setImageResource(R.drawable.star_fill);
                star3.setImageResource(R.drawable.star_fill);
                star4.setImageResource(R.drawable.star_empty);
                star5.setImageResource(R.drawable.star_empty);
                state[0] = false;
                state[1] = true;
                return false;
            }
        });

        star4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                star1.setImageResource(R.drawable.star_fill);
                star2.setImageResource(R.drawable.star_fill);
                star3.setImageResource(R.drawable.star_fill);
                star4.setImageResource(R.drawable.star_fill);
                star5.setImageResource(R.drawable.star_empty);
                // Four or five stars count as a high rating: state becomes {true, true}.
                state[0] = true;
                state[1] = true;
                return false;
            }
        });

        star5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                star1.setImageResource(R.drawable.star_fill);
                star2.setImageResource(R.drawable.star_fill);
                star3.setImageResource(R.drawable.star_fill);
                star4.setImageResource(R.drawable.star_fill);
                star5.setImageResource(R.drawable.star_fill);
                state[0] = true;
                state[1] = true;
                return false;
            }
        });

        dialog.findViewById(R.id.btnLater).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Later ends the whole process instead of returning to the home screen.
                // pref_key_rate stays unset, so back on the next run shows this dialog again.
                System.exit(0);
            }
        });
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Example: touching star 3 and then Submit stores pref_key_rate=true, shows the
                // thank-you toast and exits. Touching star 5 opens the store listing instead.
                // Submitting with no star touched keeps the dialog open and shows the prompt toast
                // below.
                if (state[1]) {
                    // Stored before leaving, so future back presses go to showExitDialog.
                    prefs.putBoolean("pref_key_rate", true);
                    dialog.dismiss();
                    if (state[0]) {
                        try {
                            // The https listing is tried first; if no installed activity can
                            // handle it, the market: scheme with the same package name is tried
                            // next.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("market://details?id=").append(getApplicationContext().getPackageName()).toString())));
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Thank You...!", Toast.LENGTH_SHORT).show();
                    }
                    // Reached on every submit with a star, after the store Intent is requested or
                    // the toast is queued.
                    System.exit(0);
                    return;
                }
                Toast.makeText(getApplicationContext(), "Please Select Your Review Star", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        // The default is false, so a fresh install shows the rating dialog. super.onBackPressed is
        // never called, so back never finishes this activity; leaving by back goes through a
        // dialog button that calls System.exit.
        if (this.prefs.getBoolean("pref_key_rate", false)) {
            showExitDialog();
        } else {
            showRateDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the platform rejects it
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_main);

        // Two medium native ads and a banner are placed into containers from act_main, so these
        // calls need setContentView to have run first.
        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_main1));

        new NativeAds().showMediumNativeAd(this, findViewById(R.id.fl_native_main2));


        BannerAds.getInstance().showBanner(this, findViewById(R.id.ll_banner_main));

        // Assigned before bindViews and before any back press can read it.
        this.prefs = PrefsStore.getInstance(this);
        bindViews();
    }

    /**
     * Non-cancelable exit dialog with a native ad. Later only dismisses it and returns to the home
     * screen, while Submit ends the process through System.exit(0) without dismissing first.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.mainCustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dg_exit);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        new NativeAds().showBigNativeAd(this, dialog.findViewById(R.id.fl_native_exit));
        dialog.findViewById(R.id.btnLater).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                System.exit(0);
            }
        });
        dialog.show();
    }
}
