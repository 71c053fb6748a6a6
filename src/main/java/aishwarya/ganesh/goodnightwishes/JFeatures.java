package aishwarya.ganesh.goodnightwishes;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/// This class is used to show Features to user i.e what user do with this app.....
// show() is static method to call feature page, that is called from wherever this class is required.......

public class JFeatures {

	/**
	 * Builds and shows the features dialog. ca supplies the inflater, the context for every view
	 * and the dialog owner, so it must be a live, non-finishing Activity.
	 */
	public static void show(Activity ca  )
	{
		View abt;
		TextView box;

		try
		{	
			// assign the features view to new instance.....

			// abt is inflated xml view, box = whole text view.........

			LayoutInflater inf = ca.getLayoutInflater();
			// If inflating or the lookup fails, the catch falls back to a bare TextView, so box is
			// never left unset for the text setup below.
			abt = inf.inflate(R.layout.features, ca.findViewById(R.id.scf));
			box = abt.findViewById(R.id.hd);
		}

		catch (Exception e)
		{
			// if any exceptions happen so instance the normal textview.........

			box = new TextView(ca);
			// In the fallback, the dialog body and the text view are the same view, so the text
			// appended to box goes straight into the dialog.
			abt=box;
		}

		// setup the view elements.....

		SpannableString v1= new SpannableString("\t\t\t\t\t\t\t VERSION 1.0");
		v1.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, v1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Size, typeface and gravity apply to the whole TextView. The calls further down replace
		// them for all text; only the colour spans differ per section.
		box.setTextSize(20);
		box.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		box.setGravity(Gravity.CENTER);
		box.append(v1);
		box.append("\n\n");

		String fs1="Features:\n\n\t1. Categorised Image categories like General wishes, Lovely Wishes, Quotes, Pets Images, Romantic text messages.";
		String fs2="\n\n\t2. No Internet is required to view the images.";
		String fs3="\n\n\t3. Easy share via Whats App with a single tap";
		String fs4="\n\n\t4. Share it easily via Hike, FaceBook, Gdrive etc.";
		String fs5="\n\n\t5. Set images as your desktop or lockscreen wallpaper.";
		String fs6="\n\n\t6. Refreshing relaxing images to rejuvenate mind and soul.";
		String fs7="\n\n\t7. Greet everyone graciously with all love with super easy User interface with easy controls.";
		SpannableString f1 = new SpannableString(fs1 + fs2 + fs3 + fs4 + fs5 + fs6 + fs7);
		f1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, f1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		box.setTextSize(15);
		box.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		box.setGravity(Gravity.LEFT);
		box.append(f1);
		// Linkify.ALL scans everything appended so far for web, email, phone and map patterns and
		// makes each match clickable.
		Linkify.addLinks(box, Linkify.ALL);

		// create an alert dialog to show the features...........

		AlertDialog.Builder ab = new AlertDialog.Builder(ca);

		// blue bold title text...............

		final String hd="<b><font color=#136ad5>Good Night</font></b>";
		final TextView lb = new TextView(ca);
		lb.setText(Html.fromHtml(hd));
		// The HTML is parsed through a TextView so the blue bold styling reaches the title as
		// spans.
		ab.setTitle(lb.getText());

		ab.setCancelable(true);
		ab.setIcon(R.mipmap.gn);
		// A null listener means OK only dismisses the dialog.
		ab.setPositiveButton("OK", null);
		ab.setView(abt);
		ab.show();	
	}
}
