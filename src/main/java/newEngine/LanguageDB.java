/*
 * Holds the fixed English text for labels, menus, alerts and messages as public static final
 * Strings and String arrays. String constants set from literals are compile-time constants, so
 * Java copies their values into each class that reads them; after editing one, every class that
 * reads it must be recompiled to pick up the change. The arrays are ordinary fields read at run
 * time.
 */
package newEngine;

final class LanguageDB {

    /**
     * ok and iOk both hold Ok, and cancel and iCancel both hold Cancel, but they are separate
     * constants, so changing one leaves the other as it was.
     */
    public static final String select = "Select";
    public static final String exit = "Exit";
    public static final String back = "Back";
    public static final String ok = "Ok";
    public static final String yes = "Yes";
    public static final String download = "Download";
    public static final String continue1 = "Continue";
    public static final String no = "No";
    public static final String note = "Note";
    public static final String cancel = "Cancel";
    /**
     * The leading space is part of the value and is shown wherever this string appears.
     */
    public static final String details = " More Details";
    public static final String iError = ": : Error : :";
    public static final String updateNote_1 = "Update available for";
    public static final String updateNote_2 = "";
    public static final String upgradeNote_1 = "Upgrade available for";
    public static final String upgradeNote_2 = "With more features!";
    public static final String iBangoConformationNote = "Payment Accepted, "
            + "your card has been billed as Bango Mobile. Payment details are mailed to your " + "e-mail id . Please select OK to continue. ";
    public static final String iBangoConformation = "Payment Confirmation";
    public static final String iInvalidBillingResponce = "Server error ! Please try again";
    /**
     * Each fragment carries its own spaces: joined in order as appPrice1 + P + appPrice2 + R +
     * appPrice3 with a product name P and a price R, they read "To get the P for R (Inclusive of
     * all taxes) select the Buy option now."
     */
    public static final String appPrice1 = "To get the ";
    public static final String appPrice2 = " for ";
    public static final String appPrice3 = " (Inclusive of all taxes)" + " select the Buy option now.";
    /**
     * Messages only; the limits they state, such as 13 card digits and 3 CVV characters, are not
     * checked by anything in this class.
     */
    public static final String icheckCHName = "Card Holder name must contain at least 1 characters";
    public static final String icheckExpiryDate = "Invalid Expiry date entered.";
    public static final String icheckCvvNumber = "CVV Code must contain at least 3 characters";
    public static final String icheckPhoneNumber = "Please enter Valid Phone Number.";
    public static final String icheckCCNumber = "Please enter atleast 13 digits Card Number"; 
    public static final String iInvalidEmail = "Invalid Email Address.";
    public static final String iInvalidExipryDetail = "Invalid Credit Card Expiry Date.";
    public static final String iOk = "Ok";
    public static final String iaPRate = "Application price";
    public static final String idownload = "Buy";
    public static final String iSubmit = "Submit";
    public static final String iConnectionError = "Unable to establish Connection !";
    public static final String iCancel = "Cancel";
    /**
     * Each card form label starts with an asterisk and a space and ends with a colon; phoneNumber
     * has no trailing space, unlike the other five.
     */
    public static final String cardHolderName = "* Name on Card: ";
    public static final String cardNumber = "* Card Number: ";
    public static final String expiryDate = "* Expiry Date(MM/YY): ";
    public static final String cvvNumber = "* CVV Code: ";
    public static final String phoneNumber = "* Phone Number:";
    public static final String userEmail = "* Email Id: ";
    /**
     * Four variants of one menu in the same relative order: arrFreeAppSound has all nine entries,
     * arrFreeApp drops Sound Credits, arrSound drops Free Apps, and arr drops both, leaving seven.
     * Positions differ by variant, for example Upgrade App is index 3 in the first two arrays and
     * index 2 in the last two, so any code that acts on an index must match the array in use.
     */
    public static final String arrFreeAppSound[] = {"About Company", "About Product", "Free Apps", "Upgrade App", "Update App", "Share",
        "Feedback", "Privacy Policy", "Sound Credits"};
    public static final String arrFreeApp[] = {"About Company", "About Product", "Free Apps", "Upgrade App", "Update App", "Share", "Feedback",
        "Privacy Policy"};
    public static final String arrSound[] = {"About Company", "About Product", "Upgrade App", "Update App", "Share", "Feedback",
        "Privacy Policy", "Sound Credits"};
    public static final String arr[] = {"About Company", "About Product", "Upgrade App", "Update App", "Share", "Feedback", "Privacy Policy"};
    /**
     * Title and body pairs for alerts; the titles repeat menu entry text, but as separate literals
     * that do not follow edits to the arrays above.
     */
    public static final String upgradeAlertName = "Upgrade App";
    public static final String upgradeAlertText = "No upgrade available, Please try later.";
    public static final String updateAlertName = "Update App";
    public static final String updateAlertText = "No update available, Please try later.";
    /**
     * Same text as the note field in ExitPage, which keeps its own literal instead of reading this
     * constant, so an edit here does not change that screen.
     */
    public static final String noteOnExit = "This is a free application, it can run only when a proper connectivity is found.";
    /**
     * The question is split over two constants; exitStr1 ends with a space, so joining them
     * directly gives "Do you really want to exit?".
     */
    public static final String exitStr1 = "Do you really ";
    public static final String exitStr2 = "want to exit?";
    public static final String feedBackFmNm = "Please submit your Feedback";
    public static final String feedBackEmail = "Email ID:";
    public static final String feedBackMsg = "Message:";
    public static final String feedBackThanks = "Thanks for your Valuable Feedback.";
    public static final String invalidData = "Invalid data";
    public static final String iGPRSError = "Please check your GPRS or permission settings";
    public static final String iFeedBackFailed = "Feedback submission failed";
    public static final String iBangoFailed = "Bango billing submission failed";
    /**
     * Each text array has the same length as its heading array, two and three entries, and the
     * last heading in both is a single space.
     */
    public static final String regPageText1[] = {"Create An Account for free", "Remind later"};
    public static final String regPageHeading1[] = {"New to Contoso? Sign up!", " "};
    public static final String regPageText2[] = {"Create An Account for free", "Login with Facebook", "Remind later"};
    public static final String regPageHeading2[] = {"New to Contoso? Sign up!", "or Sign-in using Facebook account", " "};
    public static final String signin = "Sign In";
    public static final String email = "Email ID";
    public static final String username = "FB Email ID";
    public static final String password = "Password";
    
    public static final String cpassword = "Confirm Password";
    public static final String migitalLogin = "Contoso Login";
    public static final String fbLogin = "Facebook Login";
    public static final String iEnterDetailAlert = "Please enter login details.";
    public static final String ifbDetailAlert = "Enter Your Email Id.";
    public static final String iEmailidAlert = "Please enter valid email-id.";
    public static final String iPrivatePocicy = "Please accept Terms & Conditions.";
    public static final String iPasswordAlert = "Please enter password.";
    public static final String iUserNameAlert = "Please enter FB Email ID.";
    public static final String iPasswordMatchAlert = "Passwords do not match.";
    public static final String iCPasswordAlert = "Please enter confirm password.";
    /**
     * Starts with a newline; the literals are folded into one constant, so the whole text is a
     * single String at run time.
     */
    public static final String privatePolicy = "\nThis Privacy Statement pertains to your personal information."
            + " All information that you provide to Contoso Software, through online registration"
            + " or Email ID requests for further information, will be dealt with as provided for in this statement."
            + "Contoso will save the Email ID that you provide. It may or may not be the same as that you use for Facebook."
            + "Contoso is committed to ensuring that your privacy is protected. "
            + "We may change this policy from time to time by updating this page."
            + "Contoso collects and maintains your identification information for the purpose"
            + " of providing you with better service, and in particular for the following reasons:\n"
            + " *Internal record keeping.\n"
            + " *We may periodically send promotional Emails about new products,"
            + " special offers or other information which we think you may find interesting using the Email address which you have provided."
            + "Contoso Software does not sell, rent, distribute or lease your"
            + " personal information to third parties unless we have your permission or are required by law to do so."
            + " In order to prevent unauthorised disclosure, we have put in place suitable physical,"
            + " electronic and managerial procedures to safeguard the information we collect online.";
    public static final String cvvNote = "Note: The CVV code is a group of three digits on the back of your card\n";
    public static final String bangoHeading = "Bango Billing";
    public static final String securePage = "Secure page";
    public static final String bango_str1 = "Thanks for choosing to buy ";
    public static final String bango_str2 = " with credit card";
    public static final String bango_str3 = "Your card will be billed as 'BANGO MOBILE'";
    public static final String paymentAccepted = "Payment Accepted";
    public static final String paymentAcceptedNote = "You are Registered Successfully. Thanks for buying Contoso Application.";
    /**
     * Both end with two colons and a space, leaving room for a value to be appended after them.
     */
    public static final String iInvalidKey = "InValid Key:: ";
    public static final String iUnknownResponce = "UnKnown Responce:: ";
}
