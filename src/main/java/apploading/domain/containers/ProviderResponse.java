/*
 * Holds the storage provider's record of one file through plain getters and setters: its
 * container, size, name, etag, location and last-modified value. FileItem nests it.
 */
package apploading.domain.containers;

/**
 * Storage provider details of a file
 */
public class ProviderResponse{
	private String container;
	private int size;
	private String name;
	private String etag;
	private String location;
	/**
	 * Typed as Object, so this class sets no format; callers must check the runtime type before
	 * using it.
	 */
	private Object lastModified;

	public void setContainer(String container){
		this.container = container;
	}

	public String getContainer(){
		return container;
	}

	public void setSize(int size){
		this.size = size;
	}

	public int getSize(){
		return size;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setEtag(String etag){
		this.etag = etag;
	}

	public String getEtag(){
		return etag;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	public void setLastModified(Object lastModified){
		this.lastModified = lastModified;
	}

	public Object getLastModified(){
		return lastModified;
	}

	@Override
	public String toString(){
		// Prints every field in single quotes, and a null prints as 'null'.
		return "ProviderResponse{" + 
			"container = '" + container + '\'' + 
			",size = '" + size + '\'' + 
			",name = '" + name + '\'' + 
			",etag = '" + etag + '\'' + 
			",location = '" + location + '\'' + 
			",lastModified = '" + lastModified + '\'' + 
			"}";
		}
}
