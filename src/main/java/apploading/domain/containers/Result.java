/*
 * Pairs a Files value with a Fields value through getters and setters. toString embeds each one's
 * own toString in single quotes.
 */
package apploading.domain.containers;

/**
 * Main container
 */
public class Result{
	private Files files;
	private Fields fields;

	public void setFiles(Files files){
		this.files = files;
	}

	public Files getFiles(){
		return files;
	}

	public void setFields(Fields fields){
		this.fields = fields;
	}

	public Fields getFields(){
		return fields;
	}

	@Override
	public String toString(){
		return "Result{" + 
			"files = '" + files + '\'' + 
			",fields = '" + fields + '\'' + 
			"}";
		}
}
