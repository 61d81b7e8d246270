set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target
mkdir -p target/classes
cd target/classes
for a in ../*.aar; do jar xf $a classes.jar; jar xf classes.jar; done
cd ../..
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J target -F target/res.apk
javac -d target/classes target/R.java
mvn test -DargLine=-Drobolectric.usePreinstrumentedJars=false
