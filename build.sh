#!/bin/sh -e
# public.xml pins the ids that R.java names
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor
cp -r src/main/res target
awk '/class [a-z]/{t=$5} /static int/{sub(/;/,"",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"; if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"} BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/ralnerex/science18898/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/dependency/android-all-*.jar -F target/resources.ap_
unzip -oq target/dependency/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
