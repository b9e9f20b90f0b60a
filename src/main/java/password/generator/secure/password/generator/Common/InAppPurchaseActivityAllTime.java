package password.generator.secure.password.generator.Common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.time.Period;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import billing.AcknowledgeListener;
import billing.BillingHelper;
import billing.BillingSetupListener;
import billing.BillingFlowRequest;
import billing.PurchaseParams;
import helper.AdPreferences;
import p00000.hq0;
import p00000.nr0;
import p00000.or0;
import p00000.zg;

import password.generator.secure.password.generator.R;

public class InAppPurchaseActivityAllTime extends AppCompatActivity {
	public Activity activity;
	public AppCompatImageView closeButton;
	public AppCompatTextView restoreButton;
	public AdPreferences premiumManager;
	public BillingHelper billingHelper;
	public String purchasedSku;
	public AppCompatTextView yearPriceText;
	public AppCompatTextView dayFreeText;
	public LinearLayout yearPriceLayout;
	public List yearlyDetails;
	public List lifetimeDetails;
	public LinearLayout yearLayout;
	public AppCompatTextView lifetimePriceText;
	public AppCompatTextView privacyText;
	public AppCompatTextView googleSubsText;
	public LinearLayout lifetimeLayout;
	public LinearLayout lifetimePriceLayout;
	public LinearLayout subLayout;
	public boolean lifetimeSelected = false;
	public boolean yearlySelected = true;
	public Handler handler;
	public List productIds;
	public ProgressDialog progressDialog;
	public LinearLayout trialLayout;
	public String trialDays;
	public String trialPrice = null;
	
	private void showTrialOffer(List productDetails) {
		if (productDetails.isEmpty()) {
			return;
		}
		yearlyDetails.addAll(productDetails);
		try {
			trialDays = getTrialDays(((hq0.c) ((hq0.e) ((hq0) productDetails.get(0)).try_().get(0)).if__2().do__2().get(0)).do__2());
		} catch (Exception e) {
			trialDays = "0";
		}
		// Without a trial the price comes from the first offer, otherwise from the second one
		if (trialDays.matches("0")) {
			trialLayout.setVisibility(View.GONE);
			trialPrice = ((hq0.c) ((hq0.e) ((hq0) productDetails.get(0)).try_().get(0)).if__2().do__2().get(0)).if__2();
		} else {
			trialPrice = ((hq0.c) ((hq0.e) ((hq0) productDetails.get(0)).try_().get(1)).if__2().do__2().get(0)).if__2();
			trialLayout.setVisibility(View.VISIBLE);
		}
		String trialDaysString = (getTrialDays(((hq0.c) ((hq0.e) ((hq0) productDetails.get(0)).try_().get(0)).if__2().do__2().get(0)).do__2()) + " Day Free Trial");
		dayFreeText.setText(trialDaysString);
		String yearlyPriceString = trialPrice;
		yearPriceText.setText(yearlyPriceString);
		progressDialog.dismiss();
	}
	
	private void onSubscriptionsQueried(BillingResult billingResult, List productDetailsList) {
		yearlyDetails.clear();
		handler.postDelayed(() -> showTrialOffer(productDetailsList), 500);
	}
	
	private void onPurchasesUpdated(BillingResult billingResult, List purchases) {
		if (billingResult.if__2() == 0 && purchases != null) {
			Iterator iterator = purchases.iterator();
			while (iterator.hasNext()) {
				Purchase purchase = (Purchase) iterator.next();
				acknowledgeInAppPurchase(purchase);
				acknowledgeSubscription(purchase);
			}
		}
	}

	private void onInAppPurchasesRestored(BillingResult billingResult, List purchases) {
		if (billingResult.if__2() == 0) {
			Iterator iterator = purchases.iterator();
			while (true) {
				if (iterator.hasNext()) {
					Purchase purchase = (Purchase) iterator.next();
					if (!(purchase.for_() == 1) || purchase.case_()) {

					} else {
						acknowledgeInAppPurchase(purchase);
					}
					if (purchase.case_()) {
						Log.e("=====","==vvv=="+billingResult);

						purchasedSku = "alphapasswordgenerate.remove.ads";
						finish();
						premiumManager.setAdsRemoved(true);
					}
				} else {
					break;
				}
			}
		}

	}
	
	private void onSubscriptionsRestored(BillingResult billingResult, List purchases) {
		if (billingResult.if__2() == 0) {
			Iterator iterator = purchases.iterator();
			while (true) {
				if (iterator.hasNext()) {
					Purchase purchase = (Purchase) iterator.next();
					if (!(purchase.for_() == 1) || purchase.case_()) {

					} else {
						acknowledgeSubscription(purchase);
					}
					if (purchase.case_()) {
						Log.e("=====","==vvv=="+billingResult);

						finish();
						purchasedSku = "passmanager.year.sub";

						for (int i = 0; i < productIds.size(); i++) {
							if (purchase.if__2().get(0).equals("passmanager.year.sub")) {
								premiumManager.setSubscribed(true);
							}
						}
					}
				} else {
					break;
				}
			}
		}
	}
	
	public static String getTrialDays(String freeTrialPeriod) {
		Period period = Period.parse(freeTrialPeriod);
		return String.valueOf(period.getDays());
	}
	
	private void onAcknowledged(BillingResult billingResult, String purchaseToken) {
		if (billingResult.if__2() == 0) {
			// Purchase acknowledged successfully
			premiumManager.setAdsRemoved(true);
		} else {
			premiumManager.setAdsRemoved(false);
		}
	}
	
	private void showLifetimePrice(List productDetails) {
		if (productDetails.size() > 0) {
			lifetimeDetails.addAll(productDetails);
			hq0 productDetail = (hq0) productDetails.get(0);
			String price = productDetail.if__2().do__2();
			productDetail.do__2();
			lifetimePriceText.setText(price);
			progressDialog.dismiss();
		}
	}
	
	private void onSubscriptionAcknowledged(Purchase purchase, BillingResult billingResult, String purchaseToken) {
		if (billingResult.if__2() == 0) {
			for (int i = 0; i < productIds.size(); i++) {
				if (purchase.if__2().get(0).equals("passmanager.year.sub")) {
					premiumManager.setSubscribed(true);
				}
			}
		} else {
			premiumManager.setSubscribed(false);
		}
	}
	
	private void onLifetimeDetailsQueried(BillingResult billingResult, List productDetailsList) {
		lifetimeDetails.clear();
		handler.postDelayed(() -> showLifetimePrice(productDetailsList), 500);
	}

	public void queryLifetimeDetails() {
		BillingFlowRequest productList = BillingFlowRequest.of(nr0.b.do__2()
															.if__2("alphapasswordgenerate.remove.ads") .for_("inapp")	.do__2());

		nr0 monthlyParams = nr0.do__2()
													  .if__2(productList) .do__2();
		billingHelper.queryProductDetails(monthlyParams, (billingResult, productDetailsList) -> onLifetimeDetailsQueried(billingResult, productDetailsList));
	}

	public void querySubscriptionDetails() {
		BillingFlowRequest productList = BillingFlowRequest.of(nr0.b.do__2()
															.if__2((String) productIds.get(0)) .for_("subs").do__2());
		nr0 monthlyParams = nr0.do__2()
													  .if__2(productList).do__2();
		billingHelper.queryProductDetails(monthlyParams, (billingResult, productDetailsList) -> onSubscriptionsQueried(billingResult, productDetailsList));
	}

	public void launchYearlyPurchase(hq0 productDetails) {

		BillingFlowRequest productList = BillingFlowRequest.of(PurchaseParams.PurchaseParamsBuilder.newBuilder()
														 .setProductDetails(productDetails)
														 .setOfferToken(((hq0.e) productDetails.try_().get(0)).do__2()).build());
		PurchaseParams flowParams = PurchaseParams.newBuilder().setProductDetailsParamsList(productList).build();
		billingHelper.launchBillingFlow(activity, flowParams);
	}

	public void launchLifetimePurchase(hq0 productDetails) {
		BillingFlowRequest productList = BillingFlowRequest.of(PurchaseParams.PurchaseParamsBuilder.newBuilder()
														 .setProductDetails(productDetails)
														 .build());
		PurchaseParams flowParams = PurchaseParams.newBuilder().setProductDetailsParamsList(productList).build();
		billingHelper.launchBillingFlow(activity, flowParams);
	}
	
	public void setupBillingClient() {
				
		billingHelper.startConnection(new BillingSetupListener() {
			
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult.if__2() == 0) {
					queryLifetimeDetails();
					querySubscriptionDetails();
				}
			}
			
			@Override
			public void onBillingServiceDisconnected() {
			    setupBillingClient();
			}
		});
		
	}
	
	public void acknowledgeInAppPurchase(Purchase purchase) {
		zg acknowledgeParams = zg.if__2().if__2(purchase.new_()).do__2();
		AcknowledgeListener acknowledgeListener = (billingResult, purchaseToken) -> onAcknowledged(billingResult, purchaseToken);
		billingHelper.acknowledge(acknowledgeParams, acknowledgeListener);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.alpha_fade_in, R.anim.alpha_fade_out);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_in_app_purchase);
		
		yearlySelected = true;
		lifetimeSelected = false;
		
		activity = this;
		handler = new Handler();
		productIds = new ArrayList();
		lifetimeDetails = new ArrayList();
		yearlyDetails = new ArrayList();
		
		productIds.add("passmanager.year.sub");
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait....");
		progressDialog.show();

		premiumManager = new AdPreferences(InAppPurchaseActivityAllTime.this);

		billingHelper =   BillingHelper.getInstance(InAppPurchaseActivityAllTime.this)
		.newBuilder()
		.setPurchaseListener((billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases))
		.build();
		setupBillingClient();

		restoreButton = (AppCompatTextView) findViewById(R.id.txt_restore);
		closeButton = (AppCompatImageView) findViewById(R.id.imgClose);
		yearLayout = (LinearLayout) findViewById(R.id.linYear);
		yearPriceLayout = (LinearLayout) findViewById(R.id.linYearPrice);
		yearPriceText = (AppCompatTextView) findViewById(R.id.txtYearPrice);
		dayFreeText = (AppCompatTextView) findViewById(R.id.txtDayFree);
		lifetimeLayout = (LinearLayout) findViewById(R.id.linLife);
		subLayout = (LinearLayout) findViewById(R.id.linSub);
		trialLayout = (LinearLayout) findViewById(R.id.linTrial);
		lifetimePriceLayout = (LinearLayout) findViewById(R.id.linLifePrice);
		lifetimePriceText = (AppCompatTextView) findViewById(R.id.txtLifePrice);
		privacyText = (AppCompatTextView) findViewById(R.id.txt_privacy);
		googleSubsText = (AppCompatTextView) findViewById(R.id.txtGooglePlaySubscription);

		Spanned fromHtml = Html.fromHtml("<a href='https://developer.example/apps'>Privacy Policy</a>");
		privacyText.setText(fromHtml);
		Spanned googleSubs = Html.fromHtml("<a href='https://developer.example/apps'>Google Play Subscriptions</a>");
		googleSubsText.setText(googleSubs);
		privacyText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(InAppPurchaseActivityAllTime.this.getApplicationContext(), PrivacyPolicy.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				InAppPurchaseActivityAllTime.this.startActivity(intent);
			}
		});
		googleSubsText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (purchasedSku == null) {
					Intent intent=new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/account/subscriptions"));
					startActivity(intent);
				}else{
					Intent intent=new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/account/subscriptions?sku="+purchasedSku+"&package="+getPackageName()));
					startActivity(intent);
				}
			}
		});
		yearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yearlySelected = true;
				lifetimeSelected = false;
				yearLayout.setBackgroundResource(R.drawable.bg_yearly_subscription);
				lifetimeLayout.setBackgroundResource(R.drawable.bg_unselect);
			}
		});
		lifetimeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yearlySelected = false;
				lifetimeSelected = true;
				yearLayout.setBackgroundResource(R.drawable.bg_unselect);
				lifetimeLayout.setBackgroundResource(R.drawable.bg_yearly_subscription);
			}
		});
		subLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (yearlySelected) {
					if (!yearlyDetails.isEmpty()) {
						launchYearlyPurchase((hq0) yearlyDetails.get(0));
					} else {
						Toast.makeText(getApplicationContext(), "Unable to initiate purchase", Toast.LENGTH_SHORT).show();
					}
				} else if (!lifetimeDetails.isEmpty()) {
					hq0 productDetail = (hq0) lifetimeDetails.get(0);
					productDetail.if__2().do__2();
					launchLifetimePurchase((hq0) lifetimeDetails.get(0));
				} else {
					Toast.makeText(getApplicationContext(), "Unable to initiate purchase", Toast.LENGTH_SHORT).show();
				}
			}
		});

		restoreButton.setOnClickListener(new View.OnClickListener() {
			public static void onEmptyPurchasesUpdated(BillingResult billingResult, List purchases) {
			}
			@Override
			public void onClick(View v) {
				billingHelper = BillingHelper.getInstance(InAppPurchaseActivityAllTime.this)
									.newBuilder()
									.setPurchaseListener((billingResult, purchases) ->	onEmptyPurchasesUpdated(billingResult, purchases))
									.build();
				BillingHelper helper = billingHelper;
				helper.startConnection(new BillingSetupListener() {
					private void checkSubscriptions(BillingResult billingResult, List purchases) {
						if (billingResult.if__2() == 0) {
							if (purchases.size() > 0) {
								premiumManager.setSubscribed(true);
							} else {
								premiumManager.setSubscribed(false);
							}
						}
					}
					
					@Override
					public void onBillingSetupFinished(BillingResult billingResult) {
						if (billingResult.if__2() == 0) {
							helper.queryPurchasesAsync(or0.do__2().if__2("subs").do__2(), (result, purchases) -> checkSubscriptions(result, purchases));
						}
					}
					
					@Override
					public void onBillingServiceDisconnected() {
					}
				});
			}
		});
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.alpha_fade_in, R.anim.alpha_fade_out);
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		or0 inAppParams = or0.do__2().if__2("inapp").do__2();
		billingHelper.queryPurchasesAsync(inAppParams, (billingResult, purchases) -> onInAppPurchasesRestored(billingResult, purchases));

		or0 subsParams = or0.do__2().if__2("subs").do__2();
		billingHelper.queryPurchasesAsync(subsParams, (billingResult, purchases) -> onSubscriptionsRestored(billingResult, purchases));
	}
	
	public void acknowledgeSubscription(Purchase purchase) {
		zg acknowledgeParams = zg.if__2().if__2(purchase.new_()).do__2();
		AcknowledgeListener acknowledgeListener = (billingResult, purchaseToken) -> onSubscriptionAcknowledged(purchase, billingResult, purchaseToken);
		billingHelper.acknowledge(acknowledgeParams, acknowledgeListener);
	}
}
