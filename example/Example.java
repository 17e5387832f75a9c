// Example: Spring loads PropertyPlaceholderConfigurerEX, which decrypts ***...*** values. Not part of the library; run it as the README shows.
import com.tallevia.msky.util.PropertyProfileUtil;

import org.springframework.context.support.FileSystemXmlApplicationContext;

public class Example {
	
	public static void main(String[] args) throws Exception{
		PropertyProfileUtil.addResourceProperty("security");
		FileSystemXmlApplicationContext context = new FileSystemXmlApplicationContext("example/context.xml");
		System.out.println("db.user=" + context.getBean("user"));
		System.out.println("db.password=" + context.getBean("password"));
		context.close();
	}

}
