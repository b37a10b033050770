/*
 * Holds the data of one stored file through plain getters and setters. That data is its container,
 * its field name, its size, name, acl and type, plus a nested ProviderResponse with the storage
 * provider's view of the file. toString prints every field.
 */
package apploading.domain.containers;

/**
 * Information about a stored file
 */
public class FileItem{
	private String container;
	private String field;
	/**
	 * Held as an int, so sizes above Integer.MAX_VALUE do not fit.
	 */
	private int size;
	private String name;
	private String acl;
	private String type;
	private ProviderResponse providerResponse;

	public void setContainer(String container){
		this.container = container;
	}

	public String getContainer(){
		return container;
	}

	public void setField(String field){
		this.field = field;
	}

	public String getField(){
		return field;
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

	public void setAcl(String acl){
		this.acl = acl;
	}

	public String getAcl(){
		return acl;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setProviderResponse(ProviderResponse providerResponse){
		this.providerResponse = providerResponse;
	}

	public ProviderResponse getProviderResponse(){
		return providerResponse;
	}

	@Override
	public String toString(){
		// Every value is wrapped in single quotes, including size. The nested response prints
		// through its own toString, and a null prints as 'null'.
		return "FileItem{" + 
			"container = '" + container + '\'' + 
			",field = '" + field + '\'' + 
			",size = '" + size + '\'' + 
			",name = '" + name + '\'' + 
			",acl = '" + acl + '\'' + 
			",type = '" + type + '\'' + 
			",providerResponse = '" + providerResponse + '\'' + 
			"}";
		}
}
