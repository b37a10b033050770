package apploading.domain.containers;

import java.util.List;

/**
 * The uploaded files, by form field name
 */
public class Files{
	/**
	 * Null until it is set; the list itself is kept, so the caller and this object share it.
	 */
	private List<FileItem> file;

	public void setFile(List<FileItem> file){
		this.file = file;
	}

	public List<FileItem> getFile(){
		return file;
	}
}
