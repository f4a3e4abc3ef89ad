package data;

import flc.ast.bean.IdPhotosBean;

/**
 * Holds the one ID photo size the user chose, shared by the screens of the ID photo flow.
 */
public class IdPhotoHolder {

    /**
     * The chosen size; null until a size list has loaded or the user has tapped one.
     */
    public static IdPhotosBean idPhotosBean;
}
