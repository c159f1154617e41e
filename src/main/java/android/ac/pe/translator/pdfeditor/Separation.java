package android.ac.pe.translator.pdfeditor;

/** A colour separation (ink) of a page: its name and its colour as RGBA and CMYK. */
public class Separation {
    public final String name;
    public final int rgba;
    public final int cmyk;

    public Separation(String name, int rgba, int cmyk) {
        this.name = name;
        this.rgba = rgba;
        this.cmyk = cmyk;
    }
}
