/*
 * Shows the purchase layout without any billing. The close button opens the home screen and
 * finishes this screen, while back opens an exit confirmation dialog. Its "yes" choice finishes
 * the activity and its "no" choice only dismisses the dialog. The other views are looked up but
 * given no behavior here.
 */
package password.generator.secure.password.generator.Common;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import password.generator.secure.password.generator.FinalHomeScreenActivity;
import password.generator.secure.password.generator.R;

public class InAppPurchaseActivityFirstTime extends  AppCompatActivity {
	public LinearLayout yearPriceLayout;
	public AppCompatTextView yearPriceText;
	public AppCompatTextView dayFreeText;
	public LinearLayout yearLayout;
	public LinearLayout lifetimePriceLayout;
	public AppCompatTextView lifetimePriceText;
	public LinearLayout lifetimeLayout;
	public AppCompatTextView restoreButton;
	public AppCompatImageView closeButton;
	public AppCompatTextView privacyText;
	public AppCompatTextView googleSubsText;

	/**
	 * The window is stretched to full width with a transparent background so the dialog layout's
	 * own shape shows. Touches outside do not dismiss it, so the user has to pick yes or no.
	 */
	public void showExitDialog() {
		final Dialog exitDialog = new Dialog(this);
		exitDialog.setContentView(R.layout.exit_dialog);
		exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		exitDialog.setCanceledOnTouchOutside(false);

		LinearLayout exitYesLayout = (LinearLayout) exitDialog.findViewById(R.id.lin_exit_yes);
		LinearLayout exitNoLayout = (LinearLayout) exitDialog.findViewById(R.id.lin_exit_no);
		exitYesLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
				InAppPurchaseActivityFirstTime.this.finish();
			}
		});
		exitNoLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});
		// If showing fails, for example because the activity's window is no longer valid, the
		// dialog is dismissed instead of letting the exception escape.
		try {
			exitDialog.show();
		} catch (Exception e) {
			exitDialog.dismiss();
		}
	}

	/**
	 * The superclass is not called, so back never closes this screen directly; it only opens the
	 * confirmation dialog.
	 */
	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_in_app_purchase);
		restoreButton = (AppCompatTextView) findViewById(R.id.txt_restore);
		closeButton = (AppCompatImageView) findViewById(R.id.imgClose);
		yearLayout = (LinearLayout) findViewById(R.id.linYear);
		yearPriceLayout = (LinearLayout) findViewById(R.id.linYearPrice);
		yearPriceText = (AppCompatTextView) findViewById(R.id.txtYearPrice);
		dayFreeText = (AppCompatTextView) findViewById(R.id.txtDayFree);
		lifetimeLayout = (LinearLayout) findViewById(R.id.linLife);
		lifetimePriceLayout = (LinearLayout) findViewById(R.id.linLifePrice);
		lifetimePriceText = (AppCompatTextView) findViewById(R.id.txtLifePrice);
		privacyText = (AppCompatTextView) findViewById(R.id.txt_privacy);
		googleSubsText = (AppCompatTextView) findViewById(R.id.txtGooglePlaySubscription);


		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With CLEAR_TOP, an existing home screen in the task is brought forward and
				// anything above it is removed; finishing afterwards keeps this screen out of the
				// back stack.
				Intent mainIntent = new Intent(InAppPurchaseActivityFirstTime.this, FinalHomeScreenActivity.class);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				InAppPurchaseActivityFirstTime.this.startActivity(mainIntent);
				InAppPurchaseActivityFirstTime.this.finish();
			}
		});
	}
}
