package auth;

public class HttpResponse {
  public String result;

  public void setResult(String result) {
    this.result = result;
  }

  public String error;

  public String getError() {
    return this.error;
  }

  public String getResult() {
    return this.result;
  }

  public int code;

  public int getCode() {
    return this.code;
  }

  public void setError(String error) {
    this.error = error;
  }

  public void setCode(int code) {
    this.code = code;
  }
}
