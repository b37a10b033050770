package apploading.domain.containers;

/**
 * Answer of an upload to a container
 */
public class ContainerResponse{
	private Result result;

	/**
	 * Keeps the reference it is given, with no copy and no check.
	 */
	public void setResult(Result result){
		this.result = result;
	}

	public Result getResult(){
		return result;
	}
}
