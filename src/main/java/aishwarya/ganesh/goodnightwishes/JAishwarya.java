/*
 * Builds and shows an about dialog: a coloured version header read from the package manager,
 * followed by the about text and contact lines, with links made tappable. show inflates a custom
 * layout when it can and otherwise falls back to a bare TextView, and VersionName supplies the
 * header's version text.
 */
package aishwarya.ganesh.goodnightwishes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class JAishwarya  {
    TextView tb;

    static String VersionName(Context ctx)
    {
        // Returned when the package lookup throws, so the header then reads "Version Unknown".
        String s="Unknown";
        try
        {
            s=ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),0).versionName;
        }
        catch(Exception e){}
        return  s;
    }

    public static void show(Activity ca)
    {
        SpannableString sp=new SpannableString("\n" + ca.getString(R.string.about) + "\nDeveloped by\n\t  " + "Jane Doe"
                + "\n\nEmail support at\n\t  " + "support@mail.example" );
        TextView box;
        View abt;
        try
        {
            LayoutInflater inf = ca.getLayoutInflater();
            abt = inf.inflate(R.layout.aboutbox, ca.findViewById(R.id.sc));
            box = abt.findViewById(R.id.abt);
        }
        catch (Exception e)
        {
            // If inflating or finding the text view throws, a plain TextView becomes both the text
            // holder and the dialog content.
            box=new TextView(ca);
            abt=box;
        }
        String hd="<b><font color=#BFFF00>\t\t\t\t\t\t  Version "+VersionName(ca)+"</font></b>";
        box.setText(Html.fromHtml(hd));
        box.append(sp);


        // Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses in the
        // text into tappable links.
        Linkify.addLinks(box,Linkify.ALL);

        AlertDialog.Builder ab=new AlertDialog.Builder(ca);
        String st="<b><font color=#136ad5>"+ca.getString(R.string.app_name)+"</font></b>";
        TextView hb=new TextView(ca);
        hb.setText(Html.fromHtml(st));
        // Passing getText keeps the colour span produced from the HTML title.
        ab.setTitle(hb.getText());
        ab.setCancelable(true);
        // A null listener means OK only dismisses the dialog.
        ab.setPositiveButton("OK",null);
        ab.setView(abt);
        ab.show();
    }
}
