/*
 * Builds the statistics screen and wires its controls to the shared state held by the ManagerNota
 * singleton. createWindow swaps in the layout, calls Ficheros.leer, loads a banner ad and shows
 * the current star rating, face, flame and points. Every handler writes into ManagerNota's note or
 * animofuego object and then refreshes its own view. Face and flame clicks redraw both images
 * through cargarCaritas. Saving copies the rating, calls Ficheros.escribir and hands the activity
 * to Pprincipal's window.
 */
package pelmetec.tiempojuntos;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Putilidades {
	/**
	 * setContentView must come first so the findViewById calls below find views in this layout,
	 * and leer runs before any value is read for display.
	 */
	public void createWindow(final MainActivity activity){
		activity.setContentView(R.layout.estadistica);
		new Ficheros().leer(activity);
		
		// Draws the face and flame for the state already held, before the user picks anything.
		cargarCaritas(activity);
		
		AdView mAdView = activity.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Held in a final local so the anonymous listeners can capture it; they call getNota() on
		// each event rather than keeping the note.
		final ManagerNota manaNota=ManagerNota.getManager();
		final RatingBar estrellas=activity.findViewById(R.id.ratingBar);
		// Cast because RatingBar.setRating takes a float.
		estrellas.setRating((float) manaNota.getNota().estrellas);
		final TextView cantidadEstrellas=activity.findViewById(R.id.textView27);
		// Concatenating with an empty string turns the number into text for the label.
		cantidadEstrellas.setText(""+manaNota.getNota().estrellas);
		estrellas.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			public void onRatingChanged(RatingBar ratingBar, float rating,boolean fromUser) {
				// Stores the bar's current rating on every change, so the label and the note
				// always match the bar.
				manaNota.getNota().estrellas=estrellas.getRating();
				cantidadEstrellas.setText(""+manaNota.getNota().estrellas);
			}
		});
		ImageView save=activity.findViewById(R.id.imageView28);
		save.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Copies the rating once more before writing, then Pprincipal replaces the content
				// view, so this screen's views are no longer shown.
				manaNota.getNota().estrellas=estrellas.getRating();
				new Ficheros().escribir(activity);
				new Pprincipal().createWindow(activity);
			}
		});
		
		//caritas tipo sentimiento.
		ImageView triste=activity.findViewById(R.id.imageView35);
		ImageView enojado=activity.findViewById(R.id.imageView34);
		ImageView enamorado=activity.findViewById(R.id.imageView33);
		ImageView feliz=activity.findViewById(R.id.imageView32);
		ImageView desinteresado=activity.findViewById(R.id.imageView31);
		// Each face click stores one of five fixed strings and redraws; a string with no matching
		// case in cargarCaritas leaves the image unchanged.
		triste.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ManagerNota.getManager().getAnimofuego().carita="triste";
				cargarCaritas(activity);
			}
		});
		enojado.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ManagerNota.getManager().getAnimofuego().carita="enojado";
				cargarCaritas(activity);
			}
		});
		enamorado.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ManagerNota.getManager().getAnimofuego().carita="enamorado";
				cargarCaritas(activity);
			}
		});
		feliz.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ManagerNota.getManager().getAnimofuego().carita="feliz";
				cargarCaritas(activity);
			}
		});
		desinteresado.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ManagerNota.getManager().getAnimofuego().carita="desinteresado";
				cargarCaritas(activity);
			}
		});
		
				
		//fuegos.
		ImageView bajo=activity.findViewById(R.id.imageView37);
		ImageView medio=activity.findViewById(R.id.imageView38);
		ImageView alto=activity.findViewById(R.id.imageView39);
		// Flame levels follow the same pattern, storing "bajo", "medio" or "alto" and redrawing.
		bajo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ManagerNota.getManager().getAnimofuego().fuego="bajo";
				cargarCaritas(activity);
			}
		});
		medio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ManagerNota.getManager().getAnimofuego().fuego="medio";
				cargarCaritas(activity);
			}
		});
		alto.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ManagerNota.getManager().getAnimofuego().fuego="alto";
				cargarCaritas(activity);
			}
		});
		
		//puntos de amor.
		ImageView mas=activity.findViewById(R.id.imageView43);
		ImageView menos=activity.findViewById(R.id.imageView44);
		final TextView contador=activity.findViewById(R.id.textView29);
		mas.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// No bound is checked in either direction, so repeated presses of menos take
				// points below zero.
				ManagerNota.getManager().getAnimofuego().points++;
				contador.setText(""+ManagerNota.getManager().getAnimofuego().points);
			}
		});
		menos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ManagerNota.getManager().getAnimofuego().points--;
				contador.setText(""+ManagerNota.getManager().getAnimofuego().points);
			}
		});
		// Shows the stored count when the screen opens, before any press.
		contador.setText(""+ManagerNota.getManager().getAnimofuego().points);
		
	}
	
	
	
	
	
	/**
	 * Maps the stored face and flame strings to images. A value with no matching case leaves the
	 * current image, and a null string throws NullPointerException in the switch.
	 */
	public void cargarCaritas(MainActivity activity){
		//caritas.
		ImageView carita=activity.findViewById(R.id.imageView40);
				ImageView fuego=activity.findViewById(R.id.imageView41);
		switch (ManagerNota.getManager().getAnimofuego().carita) {
		case "triste":
			carita.setImageResource(R.mipmap.sad);
			break;
		case "enojado":
			carita.setImageResource(R.mipmap.redhead);
			break;
		case "enamorado":
			carita.setImageResource(R.mipmap.love);
			break;
		case "feliz":
			carita.setImageResource(R.mipmap.happy);
			break;
		case "desinteresado":
			carita.setImageResource(R.mipmap.angry);
			break;
		}
		switch (ManagerNota.getManager().getAnimofuego().fuego) {
		case "bajo":
			fuego.setImageResource(R.mipmap.fuegoa);
			break;
		case "medio":
			fuego.setImageResource(R.mipmap.fuegob);
			break;
		case "alto":
			fuego.setImageResource(R.mipmap.fuegoc);
			break;
		}
		
	}
}
