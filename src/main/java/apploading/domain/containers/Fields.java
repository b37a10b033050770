package apploading.domain.containers;

/**
 * A fields container of a file item
 */
public class Fields{

	/**
	 * No fields are declared, so this always prints an empty body.
	 */
	@Override
	public String toString(){
		return "Fields{" + 
			"}";
		}
}
